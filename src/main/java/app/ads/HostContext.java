package app.ads;

import android.content.Context;

/**
 * The context of the app that shows the ads.
 */
public final class HostContext {
    public final Context hostContext;

    public HostContext(Context hostContext) {
        this.hostContext = hostContext;
    }
}
