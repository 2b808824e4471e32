/*
 * Empty marker type, implemented by RawMessageInfo to describe a message.
 */
package app.ads;

public interface MessageInfo {
}
