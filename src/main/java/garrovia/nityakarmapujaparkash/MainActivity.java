/*
 * Home screen that puts an interstitial ad in front of the PDF screen, Main3Activity. onCreate
 * starts an ad load, a banner and the loading animation. The button checks connectivity, then
 * takes one of two paths. If an ad is loaded, an "Ads" dialog shows for 2000 ms before the ad.
 * Otherwise a "Loading" dialog shows, and waitingForAd is set so the load callback can show the ad
 * early, with OpenPdfTask as the 2000 ms fallback. The flags, interstitialAd and progressDialog
 * are shared with the load callback and the task classes, and AdDismissCallback opens the PDF once
 * the ad closes. onRestart loads a fresh ad, and the menu offers share and rate links.
 */
package garrovia.nityakarmapujaparkash;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.tasks.AdDismissCallback;
import app.tasks.DismissAndShowAd;
import app.tasks.OpenPdfTask;

import androidx.appcompat.app.AppCompatActivity;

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

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public Button actionButton;
    public AdView adView;
    public AnimationDrawable loadingAnimation;
    public ImageView loadingImage;
    public ProgressDialog progressDialog;
    /**
     * Set by a successful load and reset at the start of each loadInterstitialAd; it picks which
     * dialog path the button takes.
     */
    public boolean adLoaded = false;
    /**
     * True only while the Loading dialog's wait runs; the click handler sets it, and OpenPdfTask
     * and loadInterstitialAd clear it.
     */
    public boolean waitingForAd = false;
    public Context context = this;
    /**
     * Null until a load succeeds; load failure and AdDismissCallback clear it again.
     */
    public InterstitialAd interstitialAd;

    /**
     * With an ad, shows it and attaches AdDismissCallback, which opens the PDF screen when the ad
     * closes or fails to show; with no ad, opens that screen at once.
     */
    public static void showAdOrOpen(MainActivity activity) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
            activity.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(activity));
        } else {
            activity.startActivity(new Intent(activity, Main3Activity.class));
        }
    }

    /**
     * Used by AdDismissCallback and OpenPdfTask to open the PDF screen without going through the
     * ad.
     */
    public static void openPdfActivity(MainActivity activity) {
        activity.startActivity(new Intent(activity, Main3Activity.class));
    }

    /**
     * Both flags are reset before the request, so until onAdLoaded runs, a button press takes the
     * Loading-dialog path. Called from onCreate and 2000 ms after each onRestart.
     */
    public final void loadInterstitialAd() {
        adLoaded = false;
        waitingForAd = false;
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // adLoaded stays false here, so each press shows the Loading dialog and
                // OpenPdfTask opens the PDF after 2000 ms.
                MainActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                MainActivity.this.interstitialAd = ad;
                MainActivity.this.adLoaded = true;
                // The user is already waiting behind the loading dialog
                if (MainActivity.this.waitingForAd) {
                    // Dismissing here means OpenPdfTask later finds the dialog hidden and does not
                    // open a second PDF screen; the ad's callback opens it instead.
                    MainActivity.this.progressDialog.dismiss();
                    showAdOrOpen(MainActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Started before the banner setup, giving the ad the longest time to arrive before the
        // first press.
        loadInterstitialAd();
        BaseAdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("YOUR_MAIN_BANNER_AD_UNIT_ID");
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        this.actionButton = findViewById(R.id.nityakarm);
        this.loadingImage = findViewById(R.id.imageView);
        // The image view's background must be an AnimationDrawable, or this cast throws.
        this.loadingAnimation = (AnimationDrawable) this.loadingImage.getBackground();
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConnectivityManager connectivityManager = (ConnectivityManager) MainActivity.this.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean connected = false;
                // No active network, which shows up as null, counts as offline, and so does one
                // that is neither connected nor connecting.
                if (connectivityManager.getActiveNetworkInfo() != null
                        && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                    connected = true;
                }
                if (!connected) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("No InterNet Connection :");
                    builder.setMessage("Do you want to close this application");
                    // Relaunches this screen's own intent after finishing it, so onCreate runs
                    // again and starts a new ad load.
                    builder.setPositiveButton("Refresh", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            MainActivity.this.finish();
                            MainActivity.this.startActivity(MainActivity.this.getIntent());
                        }
                    });
                    builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            MainActivity.this.finish();
                        }
                    });
                    builder.create().show();
                } else if (MainActivity.this.adLoaded) {
                    // The fourth argument makes the dialog indeterminate; DismissAndShowAd closes
                    // it after 2000 ms and shows the ad.
                    ProgressDialog adsDialog = ProgressDialog.show(MainActivity.this, "Ads", "Showing Ads", true);
                    new Handler().postDelayed(new DismissAndShowAd(MainActivity.this, adsDialog), 2000);
                } else {
                    // Stored in the field so the load callback and OpenPdfTask can check and
                    // dismiss this dialog.
                    MainActivity.this.progressDialog = ProgressDialog.show(MainActivity.this, "Loading", "Please Wait", true);
                    // Lets the load callback dismiss this dialog and show the ad if it arrives
                    // during the 2000 ms wait. Else OpenPdfTask opens the PDF when the wait ends.
                    MainActivity.this.waitingForAd = true;
                    new Handler().postDelayed(new OpenPdfTask(MainActivity.this), 2000);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of leaving at once; only "Yes" finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Are you sure you want to exit");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                MainActivity.this.finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
            }
        });
        builder.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mennu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Intent intent;
        // Rating opens the store listing with ACTION_VIEW, and share sends the same link as plain
        // text; any other item is passed on to the superclass only.
        if (itemId != R.id.rating) {
            if (itemId == R.id.share) {
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=example_dev.nityakarmapujaparkash");
                intent.setType("text/plain");
                startActivity(intent);
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=example_dev.nityakarmapujaparkash"));
            startActivity(intent);
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRestart() {
        // After 2000 ms, the load resets both flags, and interstitialAd is replaced if the load
        // succeeds, for example when the user returns from Main3Activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.loadInterstitialAd();
            }
        }, 2000);
        super.onRestart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Starts the animation on every focus change, whether focus is gained or lost.
        this.loadingAnimation.start();
    }
}
