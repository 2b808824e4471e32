package logging;

import android.util.Log;

import java.util.Locale;

/**
 * The log of the core library: formats a message with its arguments, when it has any, and logs it
 * at an android.util.Log priority.
 */
public final class CoreLogger {
    public static final CoreLogger instance = new CoreLogger("PlayCore");

    public final String tag;

    public CoreLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, args.length == 0 ? format : String.format(Locale.US, format, args));
    }
}
