/*
 * Dispatches FIRST_EVENT to its subscribers at most once. Later fireOnce calls do nothing.
 */
package app.ads;

import java.util.Set;

public final class OneShotSubscriber extends AdSubscriberBase<AdSubscriberItem> {

    public boolean sentOnce = false;

    public OneShotSubscriber(Set<AdSubscriberRef<AdSubscriberItem>> items) {
        super(items);
    }

    public final synchronized void fireOnce() {
        if (!sentOnce) {
            dispatch(AdSubscriberEvents.FIRST_EVENT);
            // The flag is set after dispatch, so if dispatch throws, a later call tries again.
            sentOnce = true;
        }
    }
}
