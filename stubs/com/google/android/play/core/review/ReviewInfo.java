// Stand-in for Play Core's ReviewInfo: holds the PendingIntent that opens the store's review screen.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent if__2() {
        return pendingIntent;
    }
}
