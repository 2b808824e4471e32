package app.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class ErrorParamsJson implements JsonWritable {
    public final int code;
    public final Map params;

    public ErrorParamsJson(int i, Map map) {
        this.code = i;
        this.params = map;
    }

    @Override // app.ads.JsonWritable
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        int i = this.code;
        Map map = this.params;
        jsonWriter.name("params");
        jsonWriter.beginObject();
        jsonWriter.name("firstline");
        jsonWriter.beginObject();
        jsonWriter.name("code").value((long) i);
        jsonWriter.endObject();
        JsonWriterUtil.writeMap(jsonWriter, map);
        jsonWriter.endObject();
    }
}
