// Stand-in for the mobile ads SDK: the full-screen content callback.
package d.c.b.a.a;

public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }
}
