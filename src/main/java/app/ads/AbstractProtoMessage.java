package app.ads;

public abstract class AbstractProtoMessage<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType> extends le2<MessageType, BuilderType> implements MessageInfoProvider {
    public UnknownFieldData unknownFields;

    public AbstractProtoMessage() {
        int size = UnknownFieldData.DEFAULT_SIZE;
        throw null;
    }
}
