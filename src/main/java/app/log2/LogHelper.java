/*
 * Two string-joining helpers: one returns a builder holding two strings, the other joins three
 * strings and passes them to the ironSource Logger.i under the given tag.
 */
package app.log2;

import com.ironsource.sdk.utils.Logger;

public final class LogHelper {
    public static StringBuilder concatStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void logConcat(String preText, String title, String msg, String tag) {
        Logger.i(tag, new StringBuilder(preText).append(title).append(msg).toString());
    }
}
