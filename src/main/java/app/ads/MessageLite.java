/*
 * Empty marker interface for a message, extending MessageLiteOrBuilder.
 */
package app.ads;

public interface MessageLite extends MessageLiteOrBuilder {
}
