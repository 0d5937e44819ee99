// Stand-in for the mobile ads SDK: an ad request and its builder.
package d.c.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
