package app.ads;

/** A response source that is kept as it is, unparsed. */
public interface AdResponseSource {
}
