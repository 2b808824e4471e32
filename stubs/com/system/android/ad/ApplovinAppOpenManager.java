// Stand-in for the AppLovin app-open ad manager: it keeps the context and unit id it is given.
package com.system.android.ad;

import android.content.Context;

public class ApplovinAppOpenManager {
    public final Context context;
    public final String adUnitId;

    public ApplovinAppOpenManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
