// Stand-in for the PDF viewer library's asset document source.
package d.b.a.a.l;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class a {
    public final String name;

    public a(String name) {
        this.name = name;
    }

    public InputStream open(Context context) throws IOException {
        return context.getAssets().open(name);
    }
}
