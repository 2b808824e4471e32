package logging;

import android.util.Log;

import java.util.Locale;

/**
 * Logs formatted messages of the core library under one tag.
 */
public final class CoreLogger {
    public static final CoreLogger instance = new CoreLogger("PlayCore");

    public final String tag;

    public CoreLogger(String tag) {
        this.tag = tag;
    }

    // Formats the message with its arguments and logs it at the given android.util.Log priority.
    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
