// Stand-in for the PDF viewer library's view. Its configurator loads the document's page count and outline
// with PDFBox; a swipe along the swipe direction turns one page. It draws no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.pdf.PdfDocument;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {
    public final GestureDetector gestureDetector;
    /**
     * Both this and swipeVertical start false and change only through the matching configurator
     * calls, whereas the library's configurator defaults to swiping enabled and vertical
     * scrolling.
     */
    public boolean enableSwipe;
    public boolean swipeVertical;
    public boolean annotationRendering;
    public int defaultPage;
    public OnLoadCompleteListener onLoadCompleteListener;
    public OnPageChangeListener onPageChangeListener;
    public DefaultScrollHandle scrollHandle;
    public int pageCount;
    public int currentPage;
    public List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                float along = swipeVertical ? velocityY : velocityX;
                float across = swipeVertical ? velocityX : velocityY;
                if (!enableSwipe || Math.abs(along) <= Math.abs(across)) {
                    return false;
                }
                showPage(currentPage + (along < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Sets how the view shows the document; load() reads it once the view is attached. */
    public class Configurator {
        public final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeVertical = !horizontal;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            scrollHandle = handle;
            return this;
        }

        public void load() {
            post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread in a task posted to this view, while the library
                    // decodes in a background task and reports failures through its error callback
                    // instead of only logging them.
                    try (PDDocument document = PDDocument.load(getContext().getAssets().open(assetName))) {
                        pageCount = document.getNumberOfPages();
                        tableOfContents = bookmarks(document, document.getDocumentCatalog().getDocumentOutline());
                    } catch (IOException e) {
                        Log.e("PDFView", "Cannot load " + assetName, e);
                        return;
                    }
                    onLoadCompleteListener.loadComplete(pageCount);
                    showPage(defaultPage);
                }
            });
        }
    }

    /** The outline below node as a tree; an item with no page gets page -1. */
    static List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        if (node != null) {
            for (PDOutlineItem item : node.children()) {
                PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
                bookmark.title = item.getTitle();
                PDPage page = item.findDestinationPage(document);
                bookmark.page = page == null ? -1 : document.getPages().indexOf(page);
                bookmark.children = bookmarks(document, item);
                list.add(bookmark);
            }
        }
        return list;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    /** Shows a page of the loaded document and reports it; a page outside the document is ignored. */
    public void showPage(int page) {
        if (page >= 0 && page < pageCount) {
            currentPage = page;
            // Calls the listener without a null check, unlike the library, which skips listeners
            // that were never set.
            onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
