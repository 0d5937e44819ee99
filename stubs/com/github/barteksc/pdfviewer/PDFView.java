// Stand-in for the PDF viewer library's view. It keeps the loaded document's page count, outline and
// current page, and turns pages on swipes; d.b.a.a.e_2 loads the document with PDFBox. It draws no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.pdf.PdfDocument;

import d.b.a.a.i.c_2;
import d.b.a.a.i.d_2;

import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {
    /** The gesture handler; the view's touch events feed its detector. */
    public final d.b.a.a.d_2 k = new d.b.a.a.d_2(this);
    /** Annotation rendering. */
    public boolean V;
    public boolean W;
    public boolean swipeVertical;
    /** The listeners that the setters of the same letters keep. */
    public Object listenerA, listenerD, listenerF, listenerG, listenerH, listenerI;
    public d_2 pageChangeListener;
    public int defaultPage;
    public d.b.a.a.k.a scrollHandle;
    public int spacing;
    public int invalidPageColor;
    public int pageCount;
    public int currentPage;
    public List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The configurator: what the document is and how the view shows it. */
    public class b_2 {
        public final d.b.a.a.l.a source;
        public final String password;
        /** Swipe enabled. */
        public boolean b;
        /** Load-complete listener. */
        public c_2 c;
        /** Page-change listener. */
        public d_2 d;
        /** Default page. */
        public int e;
        /** Swipe horizontal. */
        public boolean f;
        /** Annotation rendering. */
        public boolean g;
        /** Scroll handle. */
        public d.b.a.a.k.a h;

        public b_2(d.b.a.a.l.a source, String password) {
            this.source = source;
            this.password = password;
        }

        public PDFView view() {
            return PDFView.this;
        }
    }

    public static void a(PDFView view, Object listener) {
        view.listenerA = listener;
    }

    public static void d(PDFView view, Object listener) {
        view.listenerD = listener;
    }

    public static void e(PDFView view, d_2 listener) {
        view.pageChangeListener = listener;
    }

    public static void f(PDFView view, Object listener) {
        view.listenerF = listener;
    }

    public static void g(PDFView view, Object listener) {
        view.listenerG = listener;
    }

    public static void h(PDFView view, Object listener) {
        view.listenerH = listener;
    }

    public static void i(PDFView view, Object listener) {
        view.listenerI = listener;
    }

    public static void j(PDFView view, int page) {
        view.defaultPage = page;
    }

    public static void k(PDFView view, d.b.a.a.k.a handle) {
        view.scrollHandle = handle;
    }

    public static void b(PDFView view, int spacing) {
        view.spacing = spacing;
    }

    public static void c(PDFView view, int color) {
        view.invalidPageColor = color;
    }

    /** Drops the loaded document. */
    public void v() {
        pageCount = 0;
        currentPage = 0;
        tableOfContents = new ArrayList<>();
    }

    public void setSwipeVertical(boolean vertical) {
        swipeVertical = vertical;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    /** Shows a page of the loaded document and reports it; a page outside the document is ignored. */
    public void showPage(int page) {
        if (page >= 0 && page < pageCount) {
            currentPage = page;
            pageChangeListener.a(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        k.g.onTouchEvent(event);
        return true;
    }
}
