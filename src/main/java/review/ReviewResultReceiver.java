package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.CompletionSource;

/**
 * Receives the review flow's result on the handler's thread and completes the flow's task. The
 * flow tells nothing about what the user did, so every result code ends it the same way.
 */
public final class ReviewResultReceiver extends ResultReceiver {
    public final CompletionSource<Void> source;

    public ReviewResultReceiver(Handler handler, CompletionSource<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
