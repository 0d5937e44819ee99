// Stand-in for the PDF viewer library's default scroll handle: a plain view that the PDFView keeps.
package d.b.a.a.k;

import android.content.Context;
import android.view.View;

public class a extends View {
    public a(Context context) {
        super(context);
    }
}
