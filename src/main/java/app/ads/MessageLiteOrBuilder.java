/*
 * Empty marker interface carried by MessageLite, PayloadMessage and Profile.
 */
package app.ads;

public interface MessageLiteOrBuilder {
}
