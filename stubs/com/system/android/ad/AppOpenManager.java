// Stand-in for the AdMob app-open ad manager: it keeps the application and unit id it is given.
package com.system.android.ad;

import android.app.Application;

public class AppOpenManager {
    public final Application application;
    public final String adUnitId;

    public AppOpenManager(Application application, String adUnitId) {
        this.application = application;
        this.adUnitId = adUnitId;
    }
}
