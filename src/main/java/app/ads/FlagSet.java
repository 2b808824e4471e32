package app.ads;

import java.util.BitSet;

/** The event flags collected for one listener. */
public final class FlagSet {
    private final BitSet flags;

    FlagSet(BitSet flags) {
        this.flags = flags;
    }
}
