/*
 * Delivers batched listener events when the handler receives a message. Each holder that is not
 * released and has a pending event gets the flags gathered so far. Its builder and pending mark
 * are reset first, ready for the next batch.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class MessageCallback implements Handler.Callback {

    public final ListenerRegistry owner;

    public MessageCallback(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Iterator iterator = owner.holders.iterator();
        // Checks for a queued message only after visiting a holder; holders not yet reached are
        // left for that queued message.
        do {
            if (!iterator.hasNext()) break;
            MessageTarget messageTarget = (MessageTarget) iterator.next();
            IterationFinishedEvent event = owner.iterationFinishedEvent;
            if (!messageTarget.released && messageTarget.pendingEvent) {
                FlagSet flags = messageTarget.flagsBuilder.build();
                messageTarget.flagsBuilder = new FlagsBuilder();
                messageTarget.pendingEvent = false;
                event.invoke(messageTarget.listener, flags);
            }
            // Stop early once another message is queued.
        } while (!owner.handlerWrapper.handler.hasMessages(0));
        return true;
    }
}
