/*
 * Immutable library name and version value, equal to any LibraryInfo with the same two strings.
 */
package app.versions;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryInfo) {
            LibraryInfo libraryVersion = (LibraryInfo) obj;
            // Compares through the getters, so instances of other LibraryInfo subclasses can match
            // too.
            return this.libraryName.equals(libraryVersion.getLibraryName()) && this.version.equals(libraryVersion.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both string hashes with the constant 1000003, so equal pairs hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // The fixed text is 38 characters, so 48 plus both lengths presizes the buffer without
        // growth.
        return new StringBuilder(this.libraryName.length() + 48 + this.version.length()).append("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return this.version;
    }
}
