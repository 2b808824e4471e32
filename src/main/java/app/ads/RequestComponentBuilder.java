package app.ads;

import androidx.annotation.Nullable;

/**
 * Both setters accept null and return the builder for chaining, and build returns the component.
 */
public interface RequestComponentBuilder<RequestComponentT> {
    RequestComponentBuilder<RequestComponentT> withAdRequest(@Nullable Renderer renderer);

    RequestComponentBuilder<RequestComponentT> withAdSize(@Nullable Clock clock);

    RequestComponentT build();
}
