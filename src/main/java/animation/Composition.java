package animation;

import org.json.JSONObject;

/**
 * An animation's frame data, read from its JSON: frame rate, first and last frame and size.
 */
public final class Composition {

    public final float frameRate;
    public final float startFrame;
    public final float endFrame;
    public final int width;
    public final int height;

    public Composition(JSONObject json) {
        frameRate = (float) json.optDouble("fr", 30);
        startFrame = (float) json.optDouble("ip", 0);
        endFrame = (float) json.optDouble("op", 0);
        width = json.optInt("w");
        height = json.optInt("h");
    }
}
