package app.parcel;

/**
 * The parcel part of a render session.
 */
public final class ParcelModule {
}
