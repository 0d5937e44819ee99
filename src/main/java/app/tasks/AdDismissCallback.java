/*
 * Full-screen callback that MainActivity.showAdOrOpen attaches to the interstitial; whether the ad
 * is dismissed or fails to show, it clears the activity's ad reference and opens the PDF screen.
 */
package app.tasks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import garrovia.nityakarmapujaparkash.MainActivity;

public class AdDismissCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public AdDismissCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // With the reference cleared, the next showAdOrOpen opens Main3Activity directly until a
        // new ad loads.
        activity.interstitialAd = null;
        MainActivity.openPdfActivity(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        activity.interstitialAd = null;
        MainActivity.openPdfActivity(activity);
    }
}
