/*
 * Callback that receives a ConfigBuilder as its result.
 */
package app.ads;

public interface ResultCallback {
    void onResult(ConfigBuilder builder);
}
