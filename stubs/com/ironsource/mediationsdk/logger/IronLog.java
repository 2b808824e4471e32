// Stand-in for the ironSource SDK's logger: writes to the Android log under its tag.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public final String tag;

    public IronLog(String tag) {
        this.tag = tag;
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }
}
