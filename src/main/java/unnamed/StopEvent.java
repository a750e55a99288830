package unnamed;

/** The settings screen's request to stop (cancel or remove) the add-on with this id. */
public final class StopEvent {
    public final String id;

    public StopEvent(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StopEvent && id.equals(((StopEvent) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "StopEvent(id=" + id + ")";
    }
}
