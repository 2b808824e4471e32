package app.ads;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners that are told, on the handler's thread, of the events flagged since they were last
 * told; message 0 asks for that.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArraySet<MessageTarget> holders = new CopyOnWriteArraySet<>();
    public IterationFinishedEvent iterationFinishedEvent;
    public HandlerWrapper handlerWrapper;
}
