// Stand-in for the AppLovin SDK's bundled player: a value restored from the Bundle it was saved in.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ac implements g_2 {
    public final Bundle bundle;

    public ac(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ac do__2(Bundle bundle) {
        return new ac(bundle);
    }
}
