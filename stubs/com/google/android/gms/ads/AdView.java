// Stand-in for the mobile ads SDK: the banner view. It shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import d.c.b.a.a.j;

public class AdView extends j {
    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
