package app.ads;

import java.util.Objects;

/**
 * A shingle with its hash and the index of its first token; ordered by hash, then index, so a
 * priority queue keeps the smallest at its head.
 */
public final class ShingleHash implements Comparable<ShingleHash> {
    public final long hash;
    public final String text;
    public final int index;

    public ShingleHash(long hash, String text, int index) {
        this.hash = hash;
        this.text = text;
        this.index = index;
    }

    @Override
    public int compareTo(ShingleHash other) {
        int byHash = Long.compare(hash, other.hash);
        return byHash != 0 ? byHash : Integer.compare(index, other.index);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShingleHash)) {
            return false;
        }
        ShingleHash other = (ShingleHash) obj;
        return hash == other.hash && index == other.index && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hash, text, index);
    }
}
