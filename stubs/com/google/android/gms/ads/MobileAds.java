// Stand-in for the mobile ads SDK: its initialization, which only reports a status.
package com.google.android.gms.ads;

import android.content.Context;

import d.c.b.a.a.z.b_2;
import d.c.b.a.a.z.c_2;

public class MobileAds {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
