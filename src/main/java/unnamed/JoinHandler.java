package unnamed;

/** Told when a Cast sender asks to join the running receiver application (AnalyticsEventBridge). */
public interface JoinHandler {
    void notifyJoin(JoinRequest request);
}
