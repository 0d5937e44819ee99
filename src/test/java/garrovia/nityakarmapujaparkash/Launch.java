/*
 * Builds MainActivity through Robolectric's full setup and a window-focus change, then prints its
 * title. It then walks the decor view tree depth-first from the root. Each visible view that has
 * an id is printed with its resource entry name and class, and with its text when it is a
 * TextView.
 */
package garrovia.nityakarmapujaparkash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher screen in Robolectric, its host here, and prints what it shows.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so children of an invisible or gone view are
        // never printed, even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id prints nothing but is still descended into below, so containers
        // without ids do not hide their children.
        if (view.getId() != View.NO_ID) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " "
                    + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
