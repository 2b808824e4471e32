package app.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonWriterUtil {
    /** Writes each entry as a name and its value as a string (null stays null). */
    public static void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        if (map == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            writer.name(String.valueOf(entry.getKey())).value(value == null ? null : value.toString());
        }
    }
}
