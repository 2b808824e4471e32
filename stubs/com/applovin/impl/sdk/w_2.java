// Stand-in for the AppLovin SDK's logger: b logs at debug and c at info level, to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class w_2 {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, String message) {
        Log.i(tag, message);
    }
}
