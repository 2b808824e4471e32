/*
 * Receives each ExposureEvent, whose visible flag gives an ad's new visibility.
 */
package app.ads;

public interface ExposureListener {
    void onAdEvent(ExposureEvent event);
}
