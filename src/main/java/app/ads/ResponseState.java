package app.ads;

/**
 * The state of one ad response.
 */
public final class ResponseState {
}
