package app.versions;

import javax.annotation.Nonnull;

/**
 * Abstract library name and version pair, both marked non-null.
 */
public abstract class LibraryInfo {

    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();

}
