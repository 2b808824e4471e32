package app.ads;

/** The platform that a signal request comes from. */
public enum Platform {
    ANDROID
}
