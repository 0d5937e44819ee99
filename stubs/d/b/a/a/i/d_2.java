// Stand-in for the PDF viewer library's page-change listener.
package d.b.a.a.i;

public interface d_2 {
    void a(int page, int pageCount);
}
