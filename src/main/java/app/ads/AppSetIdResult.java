/*
 * Holds an app set id and its scope value as a final pair.
 */
package app.ads;

public final class AppSetIdResult {
    public final String id;
    public final int scope;

    public AppSetIdResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
