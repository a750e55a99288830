// Stand-in for Media3's controller listener events (Media3 is not served here): tag 1 tells a
// listener the controller's available status changed.
package unnamed;

/** One listener event of a controller, chosen by tag. */
public final class ControllerEvent {
    public final PlaybackState2 controller;
    public final byte tag;

    public ControllerEvent(PlaybackState2 controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }
}
