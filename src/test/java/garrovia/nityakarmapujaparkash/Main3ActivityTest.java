/*
 * Robolectric tests for Main3Activity, the screen that shows the book. start() builds the activity
 * and drains the main looper. swipe() sends a three-event drag straight to the PDF view. The first
 * test checks the logged outline and the page turns, and the second checks the back button with an
 * ad loaded and with no network.
 */
package garrovia.nityakarmapujaparkash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {
    private static Main3Activity start() {
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class).setup().get();
        // Setup posts work to the main looper, such as the PDF asset load, and idling runs it so
        // the outline has been logged before the tests read the log.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void swipe(View view, float dx, float dy) {
        // Down, move and up, 50 ms apart from (200, 400), move the finger by dx, dy in 100 ms,
        // which the gesture detector reports as a fling. For example, dy = -300 gives a negative y
        // velocity, which the vertically swiping PDF view turns into the next page.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 200 + dx / 2, 400 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 200 + dx, 400 + dy, 0));
    }

    @Test
    public void loadsTheBookLogsItsOutlineAndTurnsPagesOnVerticalSwipes() {
        Main3Activity activity = start();
        List<String> logged = new ArrayList<>();
        // Only error-level entries under Main3Activity.TAG count. The expected list shows the
        // outline logged depth-first, with one dash per nesting level and each entry's zero-based
        // page.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Main3Activity.TAG)) {
            if (item.type == Log.ERROR) {
                logged.add(item.msg);
            }
        }
        assertEquals(List.of("- Chapter 1, p 0", "-- Section 1.1, p 1", "- Chapter 2, p 2"), logged);
        assertEquals(0, (int) activity.pageNumber);
        swipe(activity.pdfView, 0, -300);
        assertEquals(1, (int) activity.pageNumber);
        // A sideways drag leaves the page at 1, because the PDF view ignores flings whose velocity
        // across its swipe direction is at least as large as the velocity along it.
        swipe(activity.pdfView, -300, 0);
        assertEquals(1, (int) activity.pageNumber);
        swipe(activity.pdfView, 0, 300);
        assertEquals(0, (int) activity.pageNumber);
    }

    @Test
    public void backClosesTheBookShowingALoadedAdOrLoggingItsAbsence() {
        Main3Activity online = start();
        boolean[] shown = {false};
        // This replaces whatever callback the activity had registered, so shown only records that
        // the show ran through to its dismissal report.
        online.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                shown[0] = true;
            }
        });
        online.onBackPressed();
        // The dismissal arrives in a posted task, so shown[0] stays false until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(online.isFinishing());
        assertTrue(shown[0]);
        // When an ad is ready, nothing is logged under the "TAG" tag.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());

        // With no active network, the interstitial load started by the next activity fails, so its
        // back press finds no ad and logs the message checked below.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Main3Activity offline = start();
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }
}
