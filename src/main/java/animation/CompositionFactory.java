/*
 * Reads the raw resource to its end in 4096-byte chunks, decodes the bytes as UTF-8 JSON, and
 * passes the resulting Composition to the listener on the calling thread before returning.
 */
package animation;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a Composition from a raw JSON resource and hands it to a ResultListener.
 */
public final class CompositionFactory {

    private CompositionFactory() {
    }

    public static void fromRawRes(Context context, int rawRes, ResultListener listener) {
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            listener.onResult(new Composition(new JSONObject(out.toString("UTF-8"))));
        } catch (IOException | JSONException e) {
            // A read or parse failure becomes an unchecked exception naming the resource id, and
            // in that case the listener is not called.
            throw new IllegalStateException("Unable to load composition " + rawRes, e);
        }
    }
}
