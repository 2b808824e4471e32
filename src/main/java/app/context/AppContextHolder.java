/*
 * The constructor needs a non-null Context and calls its getApplicationContext.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {

    public AppContextHolder(Context context) {
        context.getApplicationContext();
    }
}
