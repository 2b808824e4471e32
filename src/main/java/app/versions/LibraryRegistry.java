package app.versions;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The library versions registered at run time, in registration order; synchronize on versions.
 */
public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;

    public final Set<LibraryInfo> versions = new LinkedHashSet<>();
}
