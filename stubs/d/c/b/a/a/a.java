// Stand-in for the mobile ads SDK: an ad error.
package d.c.b.a.a;

public class a {
    public final String message;

    public a(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
