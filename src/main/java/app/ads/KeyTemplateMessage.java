package app.ads;

/**
 * A key template: the type URL of the key manager and the serialized key format.
 */
public final class KeyTemplateMessage {
    public final String typeUrl;
    public final byte[] value;

    public KeyTemplateMessage(String typeUrl, byte[] value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public byte[] getValue() {
        return value;
    }
}
