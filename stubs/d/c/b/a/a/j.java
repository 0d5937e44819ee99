// Stand-in for the mobile ads SDK: the banner base view. It keeps its settings and request, and fetches and draws nothing.
package d.c.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class j extends View {
    public g_2 adSize;
    public String adUnitId;
    public f_2 request;

    public j(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(g_2 size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void a(f_2 adRequest) {
        request = adRequest;
    }
}
