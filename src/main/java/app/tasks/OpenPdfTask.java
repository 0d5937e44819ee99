package app.tasks;

import garrovia.nityakarmapujaparkash.MainActivity;

/**
 * Opens the PDF screen when the 2000 ms wait ends, then dismisses the loading dialog.
 */
public class OpenPdfTask implements Runnable {
    public final MainActivity activity;

    public OpenPdfTask(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void run() {
        MainActivity.openPdfActivity(activity);
        activity.progressDialog.dismiss();
    }
}
