/*
 * Declares a chaining builder whose with methods accept null and return a builder, and whose build
 * produces the component.
 */
package app.ads;

import androidx.annotation.Nullable;

public interface RequestComponentBuilder<RequestComponentT> {
    RequestComponentBuilder<RequestComponentT> withRenderer(@Nullable Renderer renderer);

    RequestComponentBuilder<RequestComponentT> withClock(@Nullable Clock clock);

    RequestComponentT build();
}
