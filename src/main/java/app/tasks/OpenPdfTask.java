package app.tasks;

import garrovia.nityakarmapujaparkash.MainActivity;

/**
 * Opens the PDF screen when the 2000 ms wait ends, unless the load callback has already dismissed
 * the loading dialog to show the ad, whose dismissal opens it. Then the wait is over.
 */
public class OpenPdfTask implements Runnable {
    public final MainActivity activity;

    public OpenPdfTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        if (activity.progressDialog.isShowing()) {
            MainActivity.openPdfActivity(activity);
        }
        activity.waitingForAd = false;
        activity.progressDialog.dismiss();
    }
}
