package app.ads;

import java.util.regex.Pattern;

public final class CodecUtil {
    // The number in a codec profile or level string such as "L120".
    public static final Pattern pattern = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {}
}
