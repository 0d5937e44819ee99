// Stand-in for the mobile ads SDK: an initialization status.
package d.c.b.a.a.z;

public class b_2 {
}
