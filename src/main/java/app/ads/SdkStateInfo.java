/*
 * Holds a request count and an app settings string, both fixed at construction.
 */
package app.ads;

public final class SdkStateInfo {
    public final int requestCount;
    public final String appSettings;

    public SdkStateInfo(int requestCount, String appSettings) {
        this.requestCount = requestCount;
        this.appSettings = appSettings;
    }
}
