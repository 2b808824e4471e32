package app.ads;

public class LiteMessageBuilder<MessageType extends GeneratedMessageLite<MessageType, ?>, BuilderType> {
    public MessageType instance;
    public boolean isBuilt;

    @SuppressWarnings("unchecked")
    public LiteMessageBuilder(MessageType defaultInstance) {
        instance = (MessageType) defaultInstance.dynamicMethod(4, null);
    }

    // Gives the builder its own copy, so that a message already built stays as it was.
    public final void copyOnWrite() {
        instance = instance.copy();
    }

    public final MessageType build() {
        isBuilt = true;
        return instance;
    }
}
