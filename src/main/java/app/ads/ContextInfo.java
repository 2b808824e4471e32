package app.ads;

import android.content.Context;

/**
 * The context a render session runs in.
 */
public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}
