/*
 * Robolectric tests for the launcher screen's flow. start() fixes connectivity before setup,
 * waitFor() advances the main looper's clock so posted and delayed tasks run, and dialogTitled()
 * and press() find and click the latest AlertDialog. The tests cover the banner request and focus
 * animation, and the two-second wait before Main3Activity opens, both with an ad and without. They
 * also cover the offline dialog, the exit dialog, the rate and share menu items, and the fresh ad
 * requested after the user returns.
 */
package garrovia.nityakarmapujaparkash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import app.tasks.AdDismissCallback;

import com.google.android.gms.ads.AdError;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=example_dev.nityakarmapujaparkash";
    private final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Read once when the test instance is built, so setOnline(true) can restore the default
     * network after a test has cleared it.
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();
    private ActivityController<MainActivity> controller;

    private MainActivity start(boolean online) {
        // Connectivity is set before setup because the activity requests its interstitial during
        // setup, so start(false) leaves it holding no ad.
        setOnline(online);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    private static void waitFor(long millis) {
        // Advances the paused main looper's clock by millis and runs every task due by then, so
        // waitFor(0) runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static AlertDialog dialogTitled(String title) {
        // Takes the most recently created AlertDialog; the test fails unless the last action left
        // a dialog with this title showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static void press(String title, int button) {
        dialogTitled(title).getButton(button).performClick();
        // Runs whatever the button's handler posted before the caller asserts.
        waitFor(0);
    }

    private static void assertStarted(MainActivity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call checks a new start,
        // and a later null means nothing else was started.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsTheScreenRequestsAnAdAndAnimatesOnFocus() {
        MainActivity activity = start(true);
        assertNotNull(activity.adView.request);
        assertEquals("Open the book", activity.actionButton.getText().toString());
        assertTrue(activity.adLoaded);
        assertNotNull(activity.interstitialAd);
        assertFalse(activity.loadingAnimation.isRunning());
        // The loading animation starts only when the window gains focus, not during setup.
        controller.windowFocusChanged(true);
        assertTrue(activity.loadingAnimation.isRunning());
    }

    @Test
    public void onlineWithAnAdShowsItAfterTwoSecondsThenOpensTheBook() {
        MainActivity activity = start(true);
        activity.actionButton.performClick();
        AlertDialog dialog = dialogTitled("Ads");
        // At one millisecond short of the two-second delay nothing has started. The next
        // millisecond reaches the delay, which closes the Ads dialog, opens Main3Activity and
        // drops the used ad.
        waitFor(1999);
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitFor(1);
        assertFalse(dialog.isShowing());
        assertStarted(activity, Main3Activity.class);
        assertNull(activity.interstitialAd);
    }

    @Test
    public void onlineWithNoAdOpensTheBookAfterTwoSeconds() {
        MainActivity activity = start(false);
        // The network comes back only after the load during setup has failed, so the click takes
        // the online path with no ad and shows Loading instead of Ads.
        setOnline(true);
        activity.actionButton.performClick();
        AlertDialog dialog = dialogTitled("Loading");
        waitFor(1999);
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitFor(1);
        assertStarted(activity, Main3Activity.class);
        assertFalse(dialog.isShowing());
        assertFalse(activity.waitingForAd);
    }

    @Test
    public void adsArrivingOrFailingDuringTheWaitStillOpenTheBook() {
        MainActivity activity = start(false);
        setOnline(true);
        // This load's success is posted, so it arrives only at the waitFor(0) below, after the
        // click has opened the Loading dialog.
        activity.loadInterstitialAd();
        activity.actionButton.performClick();
        AlertDialog dialog = dialogTitled("Loading");
        waitFor(0);
        // An ad arriving during the wait ends the wait at once: the dialog closes, the book opens
        // and the ad is cleared. The later two-second mark must not start the book again.
        assertFalse(dialog.isShowing());
        assertStarted(activity, Main3Activity.class);
        assertNull(activity.interstitialAd);
        waitFor(2000);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.loadInterstitialAd();
        // Runs the posted load so that an ad is held again before the show failure is reported.
        waitFor(0);
        // A failure to show is handled like a dismissal: the ad is cleared and the book opens.
        new AdDismissCallback(activity).onAdFailedToShowFullScreenContent(new AdError("Not shown"));
        assertNull(activity.interstitialAd);
        assertStarted(activity, Main3Activity.class);
    }

    @Test
    public void offlineOffersExitAndRefresh() {
        MainActivity activity = start(false);
        activity.actionButton.performClick();
        // Offline, the click opens the connection dialog. Its negative button finishes the
        // activity without starting anything, and its positive button starts MainActivity afresh.
        press("No InterNet Connection :", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.actionButton.performClick();
        press("No InterNet Connection :", DialogInterface.BUTTON_POSITIVE);
        assertStarted(activity, MainActivity.class);
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = start(true);
        activity.onBackPressed();
        // The negative button keeps the activity running, and the positive button finishes it.
        press("Exit", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press("Exit", DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuRatesAndSharesTheStorePage() {
        MainActivity activity = start(true);
        // The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill, so that its
        // items can be passed to onOptionsItemSelected.
        Menu menu = new PopupMenu(activity, activity.actionButton).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        activity.onOptionsItemSelected(menu.findItem(R.id.rating));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Both actions use the same store page: the first views it, and the second sends it as
        // plain text.
        assertEquals(STORE, view.getDataString());
        activity.onOptionsItemSelected(menu.findItem(R.id.share));
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void comingBackRequestsAFreshAdAfterTwoSeconds() {
        MainActivity activity = start(true);
        Object first = activity.interstitialAd;
        // Runs a full leave-and-return cycle. The fresh request is delayed two seconds, so at 1999
        // ms the first ad is still held, and at 2000 ms a different one has replaced it.
        controller.pause().stop().restart().start().resume();
        waitFor(1999);
        assertSame(first, activity.interstitialAd);
        waitFor(1);
        assertNotNull(activity.interstitialAd);
        assertNotSame(first, activity.interstitialAd);
    }
}
