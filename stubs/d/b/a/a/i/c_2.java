// Stand-in for the PDF viewer library's load-complete listener.
package d.b.a.a.i;

public interface c_2 {
    void a(int pageCount);
}
