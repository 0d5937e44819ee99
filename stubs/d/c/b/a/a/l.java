// Stand-in for the mobile ads SDK: an ad load error.
package d.c.b.a.a;

public class l extends a {
    public l(String message) {
        super(message);
    }
}
