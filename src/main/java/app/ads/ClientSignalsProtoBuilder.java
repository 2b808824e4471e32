/*
 * A message builder that starts from the default instance of ClientSignalsProto.
 */
package app.ads;

public final class ClientSignalsProtoBuilder extends LiteMessageBuilder<ClientSignalsProto, ClientSignalsProtoBuilder> {
    public ClientSignalsProtoBuilder(ConstructorTag tag) {
        super(ClientSignalsProto.getDefaultInstance());
    }
}
