/*
 * Decodes incoming binder calls for the app-open full-screen content callback and forwards each to
 * a FullScreenContentCallback held by the subclass. Every branch casts this to AppOpenAdHolder, so
 * each concrete subclass must also be that type. Codes 1, 2, 4 and 5 carry no arguments and are
 * dropped when no callback is set. Code 3 reads a ResponseParcel and hands it to the holder.
 * Unknown codes return false without writing a reply.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AppOpenFullScreenCallbackStub extends RemoteStubBase implements AppOpenFullScreenCallback {

    public AppOpenFullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        FullScreenContentCallback callback;
        switch (code) {
            case 1:
                callback = ((AppOpenAdHolder) this).callback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                break;

            case 2:
                callback = ((AppOpenAdHolder) this).callback;
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
                break;

            case 3:
                // The failure details are the only payload any of these codes reads from data.
                ResponseParcel response = ParcelUtil.readParcelable(data, ResponseParcel.CREATOR);
                ((AppOpenAdHolder) this).onAdFailedToShowFullScreenContent(response);
                break;

            case 4:
                callback = ((AppOpenAdHolder) this).callback;
                if (callback != null) {
                    callback.onAdImpression();
                }
                break;

            case 5:
                callback = ((AppOpenAdHolder) this).callback;
                if (callback != null) {
                    callback.onAdClicked();
                }
                break;

            default:
                return false;
        }

        // Only reached for a handled code, so the caller sees a clean reply exactly when true is
        // returned.
        reply.writeNoException();
        return true;
    }
}
