/*
 * A plain mutable holder of a version, expiry time, label and extras map.
 */
package app.ads;

import java.util.HashMap;

public final class ValueBundle {
    public int version;
    public long expiryTime;
    public String label;
    public HashMap extras;
}
