/*
 * Plain data holders for an open PDF: a native handle, its file descriptor, page offsets keyed by
 * page index, and a tree of titled bookmarks.
 */
package app.pdf;

import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PdfDocument {
    public long handle;
    public ParcelFileDescriptor mFileDescriptor;
    public final Map<Integer, Long> pageOffsets = new androidx.collection.ArrayMap<>();

    public static class Bookmark {
        /**
         * Nested bookmarks form a tree, which Main3Activity.logBookmarks walks.
         */
        public List<Bookmark> children = new ArrayList<>();
        public String title;
        public long page;
    }

    public static class Placeholder {
    }
}
