package app.ads;

/** Extensions to read while parsing; the lite messages here declare none. */
public final class ExtensionRegistryLite {
}
