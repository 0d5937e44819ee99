// Stand-in for the mobile ads SDK: an ad size; n is the 320 x 50 banner.
package d.c.b.a.a;

public class g_2 {
    public static final g_2 n = new g_2(320, 50);
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
