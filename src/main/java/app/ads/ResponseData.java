package app.ads;

/**
 * The data of a server response that an ad's web view is made from.
 */
public final class ResponseData {
}
