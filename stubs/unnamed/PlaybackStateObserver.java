// Stand-in for Media3's controller-side ControllerTask (Media3 is not served here): one change the
// controller applies to its own state on its application thread.
package unnamed;

/** A change run against a controller's state. */
public interface PlaybackStateObserver {
    void onStateChanged(PlaybackState2 playback);
}
