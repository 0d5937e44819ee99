// Stand-in for the mobile ads SDK: an initialization status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
