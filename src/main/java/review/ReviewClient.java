package review;

import android.os.Handler;
import android.os.Looper;

/**
 * In-app review client over one config. The review flow's result is delivered through handler.
 */
public final class ReviewClient {
    public final ReviewConfig config;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(ReviewConfig config) {
        this.config = config;
    }
}
