package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;

import tasks.TaskExecutor;

/**
 * Settings of one in-app review client: the context and package the review is asked for, and
 * the connection that runs requests to the store's review service.
 */
public final class ReviewConfig {
    public static final ReviewLogger logger = new ReviewLogger("InAppReview");

    public final Context context;
    public final String packageName;
    // Requests run on the main looper after the caller returns; the service answers without blocking.
    public final TaskExecutor connection = new TaskExecutor(new Handler(Looper.getMainLooper()));

    public ReviewConfig(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public static final class ReviewLogger {
        public final String tag;

        public ReviewLogger(String tag) {
            this.tag = tag;
        }

        // Formats the message with its arguments and logs it at the given android.util.Log priority.
        public void log(int priority, String format, Object[] args) {
            Log.println(priority, tag, String.format(Locale.US, format, args));
        }
    }
}
