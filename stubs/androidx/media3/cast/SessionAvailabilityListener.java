package androidx.media3.cast;

/** Stand-in for Media3's Cast session availability listener (Media3 is not served here). */
public interface SessionAvailabilityListener {
    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
