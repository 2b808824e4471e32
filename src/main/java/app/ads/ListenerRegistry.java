package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners that are told, on the looper's thread, of the events flagged since they were last
 * told; message 0 asks for that.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArraySet<MessageTarget> holders = new CopyOnWriteArraySet<>();
    public final IterationFinishedEvent iterationFinishedEvent;
    public final HandlerWrapper handlerWrapper;

    public ListenerRegistry(Looper looper, IterationFinishedEvent iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
        this.handlerWrapper = new HandlerWrapper(new Handler(looper, new MessageCallback(this)));
    }

    public MessageTarget add(Object listener) {
        MessageTarget target = new MessageTarget(listener);
        holders.add(target);
        return target;
    }

    /** Flags the event for every listener and asks for them to be told. */
    public void flagEvent(int flag) {
        for (MessageTarget target : holders) {
            if (!target.released) {
                target.flagsBuilder.add(flag);
                target.pendingEvent = true;
            }
        }
        if (!handlerWrapper.handler.hasMessages(0)) {
            handlerWrapper.handler.sendEmptyMessage(0);
        }
    }
}
