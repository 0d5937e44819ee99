/*
 * MainActivity's button handler posts this 2000 ms after opening the "Showing Ads" dialog; it
 * closes that dialog, then shows the ad or opens the PDF.
 */
package app.tasks;

import android.app.ProgressDialog;

import garrovia.nityakarmapujaparkash.MainActivity;

public class DismissAndShowAd implements Runnable {
    public final MainActivity activity;
    public final ProgressDialog dialog;

    public DismissAndShowAd(MainActivity mainActivity, ProgressDialog progressDialog) {
        activity = mainActivity;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        MainActivity.showAdOrOpen(activity);
    }
}
