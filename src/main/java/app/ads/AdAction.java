package app.ads;

import org.json.JSONObject;

/** A named action of a response, with its "info" (null when absent). */
public final class AdAction {
    public final String name;
    public final JSONObject info;

    public AdAction(String name, JSONObject info) {
        this.name = name;
        this.info = info;
    }
}
