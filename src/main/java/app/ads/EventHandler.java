package app.ads;

import java.util.Map;

/** Handles an event that an ad's web view sends, with its parameters. */
public interface EventHandler {
    void onEvent(Object source, Map map);
}
