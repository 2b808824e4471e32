/*
 * Forwards global layout callbacks to a listener held only through a weak reference, so this
 * wrapper does not keep it reachable. After the listener is collected, the next layout event
 * removes the wrapper from the current view tree observer.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.internal.zzt;

import java.lang.ref.WeakReference;

public final class WeakGlobalLayoutListener extends ViewTreeListenerBase implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public WeakGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onGlobalLayoutListener);
    }

    public final void removeListener(ViewTreeObserver viewTreeObserver) {
        zzt.zzq();
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        // When currentObserver returns null nothing is removed, and the wrapper stays registered
        // until a later event.
        ViewTreeObserver observer = currentObserver();
        if (observer != null) {
            removeListener(observer);
        }
    }

    public final void addListener(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }
}
