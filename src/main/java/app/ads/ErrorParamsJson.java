/*
 * Writes an error code and extra parameters as JSON: a params object whose firstline object holds
 * the code, followed by the map entries written at the same level.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class ErrorParamsJson implements JsonWritable {
    public final int code;
    public final Map params;

    public ErrorParamsJson(int code, Map params) {
        this.code = code;
        this.params = params;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        // Starts with a name, so the writer must already be inside an open object.
        jsonWriter.name("params");
        jsonWriter.beginObject();
        jsonWriter.name("firstline");
        jsonWriter.beginObject();
        jsonWriter.name("code").value(code);
        jsonWriter.endObject();
        JsonWriterUtil.writeMap(jsonWriter, params);
        jsonWriter.endObject();
    }
}
