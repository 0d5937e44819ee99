// Stand-in for the mobile ads SDK: the interstitial. A load succeeds when the device is online;
// showing puts nothing on screen and reports the ad dismissed.
package d.c.b.a.a.b0;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.f_2;
import d.c.b.a.a.k;
import d.c.b.a.a.l;

public class a {
    public k callback;

    public static void b(final Context context, String adUnitId, f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (network != null && network.isConnectedOrConnecting()) {
                    loadCallback.b(new a());
                } else {
                    loadCallback.a(new l("No network"));
                }
            }
        });
    }

    public void c(k fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.a();
                }
            }
        });
    }
}
