package unnamed;

/** The settings screen's request to start installing (or update) the add-on with this id. */
public final class StartEvent {
    public final String id;

    public StartEvent(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StartEvent && id.equals(((StartEvent) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "StartEvent(id=" + id + ")";
    }
}
