package unnamed;

/** A registered activity-result launcher: the registry it is kept in, under its key. */
public final class Launcher {
    /** The registry that drops a launcher's registration. */
    public interface Registry {
        void dispatch(Object key);
    }

    public final Registry dispatcher;
    public final Object request;

    public Launcher(Registry dispatcher, Object request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }
}
