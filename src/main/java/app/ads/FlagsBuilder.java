package app.ads;

import java.util.BitSet;

public final class FlagsBuilder {
    private final BitSet flags = new BitSet();

    public FlagSet build() {
        return new FlagSet((BitSet) flags.clone());
    }
}
