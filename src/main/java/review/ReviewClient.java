package review;

import android.os.Handler;
import android.os.Looper;

/**
 * In-app review client over one config. The review flow's result is delivered through handler.
 */
public final class ReviewClient {
    public final AdConfig config;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewClient(AdConfig config) {
        this.config = config;
    }
}
