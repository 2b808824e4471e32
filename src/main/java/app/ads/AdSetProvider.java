package app.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of listeners that can change; get gives a copy of its current members.
 */
public final class AdSetProvider implements ValueProvider<Set<Object>> {
    public final Set<Object> members = Collections.synchronizedSet(new LinkedHashSet<>());

    @Override
    public Set<Object> get() {
        synchronized (members) {
            return new LinkedHashSet<>(members);
        }
    }
}
