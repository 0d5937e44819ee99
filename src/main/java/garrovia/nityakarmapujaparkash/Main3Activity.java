/*
 * Displays the bundled PDF asset in a PDFView with a banner ad, and offers an interstitial when
 * the user presses back. onCreate registers this activity as the viewer's page-change and
 * load-complete listener, so the viewer calls onPageChanged to keep pageNumber current and
 * loadComplete to log the table of contents. The interstitial load runs alongside the PDF load and
 * fills interstitialAd asynchronously; onBackPressed shows it only if it has arrived by then.
 */
package garrovia.nityakarmapujaparkash;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.pdf.PdfDocument;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class Main3Activity extends Activity implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Built from MainActivity, so this activity's log lines carry the tag "MainActivity".
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    public String fileName;
    public InterstitialAd interstitialAd;
    /**
     * Handed to defaultPage when the document loads; starts at 0 and onPageChanged overwrites it
     * on each page change.
     */
    public Integer pageNumber = 0;
    public PDFView pdfView;

    public AdView adView;

    /**
     * Walks the bookmark tree depth first, logging each entry at error level before its children;
     * each nesting level adds one dash, so a child of "- Intro" logs with the prefix "--".
     */
    public void logBookmarks(List<PdfDocument.Bookmark> list, String prefix) {
        for (PdfDocument.Bookmark bookmark : list) {
            // For example, prefix "-", title "Intro" and page 3 give "- Intro, p 3".
            Log.e(TAG, String.format("%s %s, p %d", prefix, bookmark.title, bookmark.page));
            // Leaves are skipped, so the recursion only goes as deep as the tree.
            if (!bookmark.children.isEmpty()) {
                logBookmarks(bookmark.children, prefix + "-");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main3);
        // The completion callback is empty; the banner and interstitial requests below go out
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        BaseAdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("YOUR_PDF_BANNER_AD_UNIT_ID");
        this.adView = findViewById(R.id.adView2);
        // One request object serves both the layout banner's load and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.pdfView = findViewById(R.id.pdfView);
        this.fileName = "nity-karm-puja-prakash.pdf";
        // Apply the configuration to the view and load the document
        this.pdfView.fromAsset(this.fileName)
                .defaultPage(this.pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
        // Loads asynchronously; interstitialAd stays null until onAdLoaded runs, and is set back
        // to null on failure.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, error.toString());
                Main3Activity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Main3Activity.this.interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
            }
        });
    }

    @Override
    public void loadComplete(int nbPages) {
        // The document has loaded: log its table of contents from the root prefix "-".
        logBookmarks(this.pdfView.getTableOfContents(), "-");
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        this.pageNumber = page;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super has already started the back navigation; the ad is shown only if the load finished
        // in time, otherwise a debug line is logged.
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
