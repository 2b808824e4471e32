package animation;

import org.json.JSONObject;

/**
 * An animation's frame data, read from its JSON: its size.
 */
public final class Composition {

    public final int width;
    public final int height;

    public Composition(JSONObject json) {
        width = json.optInt("w");
        height = json.optInt("h");
    }
}
