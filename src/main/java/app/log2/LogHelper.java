package app.log2;

import com.ironsource.sdk.utils.Logger;

public final class LogHelper {
    public static StringBuilder concatStrings(String str, String txt) {
        return new StringBuilder().append(str).append(txt);
    }

    /**
     * Logs preText, title and msg joined in that order under tag, with no separator between them.
     */
    public static void logConcat(String preText, String title, String msg, String tag) {
        String txt3 = msg;
        Logger.i(tag, new StringBuilder(preText).append(title).append(txt3).toString());
    }
}
