// Stand-in for the mobile ads SDK: the interstitial load callback.
package d.c.b.a.a.b0;

import d.c.b.a.a.l;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(l error);

    /** The interstitial loaded. */
    public abstract void b(Object ad);
}
