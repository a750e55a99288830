package unnamed;

/** Marker for a playback handle built from a PlaybackConfig (PlaybackStub). */
public interface PlaybackHandle {
}
