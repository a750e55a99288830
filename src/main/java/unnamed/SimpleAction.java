/*
 * Runs one player command, chosen by tag, on the ControllerPlayer it is invoked with, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A player command without arguments: 21 play, 22 pause, 23 stop, 24 next item, 25 previous item. */
public final class SimpleAction implements Function1 {
    public final byte tag;

    public SimpleAction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object target) {
        // A target that is not a ControllerPlayer fails here with a ClassCastException.
        ControllerPlayer player = (ControllerPlayer) target;
        switch (tag) {
            case 21:
                player.play();
                break;
            case 22:
                player.pause();
                break;
            case 23:
                player.stop();
                break;
            case 24:
                player.next();
                break;
            // This branch catches tag 25 and every tag outside 21 to 24, so all of those go back
            // an item.
            default:
                player.previous();
                break;
        }
        return Unit.INSTANCE;
    }
}
