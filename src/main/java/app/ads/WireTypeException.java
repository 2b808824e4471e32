/*
 * Thrown when a protocol message tag carries a wire type that is not accepted.
 */
package app.ads;

public final class WireTypeException extends InvalidProtocolBufferException {
    public WireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
