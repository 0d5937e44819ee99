package app.tasks;

import d.c.b.a.a.k;

import garrovia.nityakarmapujaparkash.MainActivity;

/**
 * Both overrides clear interstitialAd so a used ad is never shown again, then open the PDF screen.
 */
public class AdDismissCallback extends k {
    public final MainActivity activity;

    public AdDismissCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a() {
        activity.interstitialAd = null;
        MainActivity.openPdfActivity(activity);
    }

    @Override
    public void b(d.c.b.a.a.a error) {
        activity.interstitialAd = null;
        MainActivity.openPdfActivity(activity);
    }
}
