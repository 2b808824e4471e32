// Stand-in for the AppLovin SDK's mediation: a network adapter, described by its name.
package com.applovin.impl.mediation;

public class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    public static String b(g_2 adapter) {
        return adapter.name;
    }
}
