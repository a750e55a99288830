package unnamed;

/** Takes the events an EventRouter hands on. */
public abstract class EventCallback extends FlowUtils {
    protected EventCallback() {
        super(1);
    }
}
