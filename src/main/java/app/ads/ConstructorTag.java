package app.ads;

/** Marks the constructors that the message classes call. */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
