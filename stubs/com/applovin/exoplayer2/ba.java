// Stand-in for the AppLovin SDK's bundled player: a value whose nested part is restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba {
    private ba() {}

    public static final class c_2 implements g_2 {
        public final Bundle bundle;

        public c_2(Bundle bundle) {
            this.bundle = bundle;
        }

        public static c_2 do__2(Bundle bundle) {
            return new c_2(bundle);
        }
    }
}
