/*
 * Formats library versions as space-separated name/version tokens: the set passed in is formatted
 * once at construction, and each description call appends the shared registry's current entries,
 * read under the lock of its versions set.
 */
package app.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList implements DescriptionProvider {

    public final String libraryNames;
    public final LibraryRegistry libraries;

    public LibraryVersionList(Set<LibraryInfo> versions, LibraryRegistry libraries) {
        this.libraryNames = formatLibraries(versions);
        this.libraries = libraries;
    }

    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryInfo> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryInfo version = iterator.next();
            builder.append(version.getLibraryName());
            builder.append('/');
            builder.append(version.getVersion());
            // A separator goes only between entries, so two entries give "a/1 b/2" with no
            // trailing space, and an empty set gives an empty string.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public final String getDescription() {
        Set<LibraryInfo> set;
        synchronized (libraries.versions) {
            set = Collections.unmodifiableSet(libraries.versions);
        }

        // With no registered entries the result is just the fixed names, without a trailing space.
        if (set.isEmpty()) {
            return libraryNames;
        }
        StringBuilder builder = new StringBuilder().append(libraryNames).append(' ');
        Set<LibraryInfo> copy;
        synchronized (libraries.versions) {
            copy = Collections.unmodifiableSet(libraries.versions);
        }
        return builder.append(formatLibraries(copy)).toString();
    }
}
