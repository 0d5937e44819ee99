// Stand-in for the PDF viewer library's gesture handler: a swipe along the view's swipe direction turns one page.
package d.b.a.a;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

public class d_2 extends GestureDetector.SimpleOnGestureListener {
    public final PDFView view;
    public final GestureDetector g;
    /** Swipe enabled. */
    public boolean i;

    public d_2(PDFView view) {
        this.view = view;
        g = new GestureDetector(view.getContext(), this);
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        float along = view.swipeVertical ? velocityY : velocityX;
        float across = view.swipeVertical ? velocityX : velocityY;
        if (!i || Math.abs(along) <= Math.abs(across)) {
            return false;
        }
        view.showPage(view.currentPage + (along < 0 ? 1 : -1));
        return true;
    }
}
