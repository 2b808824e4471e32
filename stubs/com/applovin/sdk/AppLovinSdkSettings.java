// Stand-in for the AppLovin SDK: settings; the test device ids are taken and not kept.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinSdkSettings {
    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }
}
