package app.ads;

import java.util.BitSet;

public final class FlagsBuilder {
    private final BitSet flags = new BitSet();

    public FlagsBuilder add(int flag) {
        flags.set(flag);
        return this;
    }

    public FlagSet build() {
        return new FlagSet((BitSet) flags.clone());
    }
}
