/*
 * Abstract base for lite protocol messages that adds an unknown-field set to the generated message
 * behavior.
 */
package app.ads;

public abstract class AbstractProtoMessage<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType> extends GeneratedMessageLite<MessageType, BuilderType> implements MessageLiteOrBuilder {
    public UnknownFieldSet unknownFields;

    public AbstractProtoMessage() {
        throw null;
    }
}
