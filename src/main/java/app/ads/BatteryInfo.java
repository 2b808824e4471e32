package app.ads;

/**
 * Battery level as a fraction of full (-1 when unknown) and whether it is charging.
 */
public final class BatteryInfo {
    public final double level;
    public final boolean charging;

    public BatteryInfo(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
