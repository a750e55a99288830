package unnamed;

/** The composer under the name most compiled screens give it; everything is in Composer. */
public class Event extends Composer {
    public Event(Composition composition) {
        super(composition);
    }

    @Override
    public Event startRestartGroup(int key) {
        super.startRestartGroup(key);
        return this;
    }
}
