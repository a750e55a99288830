package unnamed;

/** Stand-in for the Cast framework's receiver context: the channel to the Cast device (EventChannel). */
public class JoinContext {
    public final Object channel;

    public JoinContext(Object channel) {
        this.channel = channel;
    }
}
