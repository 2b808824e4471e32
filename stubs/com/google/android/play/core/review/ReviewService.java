// Stand-in for the Play Store's in-app review service: answers when the store app is installed, fails when it is not.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.RemoteException;

public final class ReviewService {
    public static final String STORE_PACKAGE = "com.android.vending";

    // The answer's PendingIntent opens packageName's page in the store app.
    public static ReviewInfo requestReviewFlow(Context context, String packageName) throws RemoteException {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RemoteException("Play Store app is not installed");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .setPackage(STORE_PACKAGE);
        return new ReviewInfo(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
