// Stand-in for the PDF viewer library's loading step: PDFBox reads the configured document into the view.
package d.b.a.a;

import android.util.Log;

import app.pdf.PdfDocument;

import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class e_2 implements Runnable {
    public final PDFView.b_2 config;

    public e_2(PDFView.b_2 config) {
        this.config = config;
    }

    @Override
    public void run() {
        PDFView view = config.view();
        try (PDDocument document = PDDocument.load(config.source.open(view.getContext()), config.password)) {
            view.pageCount = document.getNumberOfPages();
            view.tableOfContents = bookmarks(document, document.getDocumentCatalog().getDocumentOutline());
        } catch (IOException e) {
            Log.e("PDFView", "Cannot load " + config.source.name, e);
            return;
        }
        config.c.a(view.pageCount);
        view.showPage(view.defaultPage);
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
}
