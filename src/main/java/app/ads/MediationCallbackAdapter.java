/*
 * Sits between a mediation adapter and its listener. As a session API it forwards every call to
 * one of its two held objects, chosen again on each call by a flag. As a load callback it reports
 * failures and successes to the held MediationAdapterListener and stores the native ad mapper on
 * the held MediationAdapterWrapper. The constructor used decides what listener and adapter hold,
 * and the callback methods cast them to those two types.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class MediationCallbackAdapter implements AdSessionApi, MediationAdLoadCallback, CompletionCallback {
    public final Object listener;
    public final Object adapter;


    /**
     * Stores the wrapper as adapter and the listener as listener, the shape the load callbacks
     * cast to.
     */
    public MediationCallbackAdapter(MediationAdapterWrapper adapterWrapper, MediationAdapterListener adapterListener) {
        adapter = adapterWrapper;
        listener = adapterListener;
    }

    /**
     * Stores the first argument as listener and the second as adapter; their types are not checked
     * until a call casts them.
     */
    public MediationCallbackAdapter(Object primary, Object secondary) {
        listener = primary;
        adapter = secondary;
    }

    @Override
    @Nullable
    public final AdSessions.Handle createNativeAd(
            String name,
            WebView view,
            @Nullable String uuidString,
            SessionConfig sessionConfig,
            SessionOwner sessionOwner,
            @Nullable String extra
    ) {
        return selectDelegate().createNativeAd(name, view, uuidString, sessionConfig, sessionOwner, extra);
    }

    // the flag decides which of the two held objects serves the calls
    public final AdSessionApi selectDelegate() {
        // The flag is read on every call, so changing it switches the delegate for later calls
        // without recreating this object.
        Flag flag = Flags.preferPrimaryDelegate;
        return (AdSessionApi) (AdsSettings.instance.flagStore.get(flag).booleanValue() ? listener : adapter);
    }

    @Override
    @Nullable
    public final AdSessions.Handle createAdView(
            String name,
            WebView view,
            @Nullable String uuidString,
            String label,
            SessionConfig sessionConfig,
            SessionOwner sessionOwner,
            @Nullable String extra
    ) {
        return selectDelegate().createAdView(name, view, uuidString, label, sessionConfig, sessionOwner, extra);
    }

    @Override
    @Nullable
    public final String getAdSignal(Context context) {
        return selectDelegate().getAdSignal(context);
    }

    @Override
    public final void registerView(AdSessions.Handle handle, View view) {
        selectDelegate().registerView(handle, view);
    }

    @Override
    public final void recordTouch(AdSessions.Handle handle) {
        selectDelegate().recordTouch(handle);
    }
    @Override
    public final void unregisterView(AdSessions.Handle handle, View view) {
        selectDelegate().unregisterView(handle, view);
    }

    @Override
    public final void recordClick(AdSessions.Handle handle) { selectDelegate().recordClick(handle); }

    @Override
    public final boolean canShow(Context context) {
        return selectDelegate().canShow(context);
    }

    @Override
    public final void onComplete(Object obj) {
        AdResponseResult result = (AdResponseResult) obj;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            String canonicalName = ((MediationAdapterWrapper) adapter).mediationAdapter.getClass().getCanonicalName();
            int code = adError.getCode();
            String message = adError.getMessage();
            String domain = adError.getDomain();
            // The initial capacity is the three string lengths plus a fixed allowance for the
            // literal text and the code. String.valueOf counts a null as four characters, which
            // matches how append writes null.
            StringBuilder builder = new StringBuilder(
                    String.valueOf(canonicalName).length()
                            + String.valueOf(message).length()
                            + String.valueOf(domain).length()
                            + 85
            );

            builder.append(canonicalName);
            builder.append(" failed to load mediation ad: ErrorCode = ");
            builder.append(code);
            builder.append(". ErrorMessage = ");
            builder.append(message);
            builder.append(". ErrorDomain = ");
            builder.append(domain);
            // After logging, the listener is told three times in order: with the error object,
            // then with code and message, then with the code alone. A RemoteException from any of
            // them skips the rest and is logged.
            AdLog.error(builder.toString());
            ((MediationAdapterListener) listener).onAdFailedToLoadWithError(adError.zza());
            ((MediationAdapterListener) listener).onAdFailedToLoadWithMessage(adError.getCode(), adError.getMessage());
            ((MediationAdapterListener) listener).onAdFailedToLoad(adError.getCode());
        } catch (RemoteException e) {
            AdLog.logException(
                    "",
                    e
            );
        }
    }

    @Override
    public final Object onSuccess(Object ad) {
        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) ad;
        // The mapper is stored on the wrapper before the listener hears of the load, so onAdLoaded
        // can already reach it.
        try {
            ((MediationAdapterWrapper) adapter).nativeAdMapper = mapper;
            ((MediationAdapterListener) listener).onAdLoaded();
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
        // A new MediationNativeCallback around the listener is returned even when the listener
        // call threw.
        return new MediationNativeCallback(
            (MediationAdapterListener) listener
        );
    }

    @Override
    public final void onFailure(String message) {
        // A plain message becomes an AdError with code 0 and domain "undefined", then takes the
        // same path as the AdError overload.
        onFailure(new AdError(0, message, "undefined"));
    }
}
