// Stand-in for Media3's ListenerSet (Media3 is not served here): no app listener registers with
// the controller here, so queued events wait in order with their flags.
package unnamed;

import java.util.ArrayList;

/** The controller's listener events queued under their event flags. */
public final class Listeners {
    public final ArrayList<Integer> flags = new ArrayList<>();
    public final ArrayList<ControllerEvent> queued = new ArrayList<>();

    public void queueEvent(int flag, ControllerEvent event) {
        flags.add(flag);
        queued.add(event);
    }
}
