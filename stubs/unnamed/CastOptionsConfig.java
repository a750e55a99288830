package unnamed;

/** Stand-in for the Cast framework's options: the receiver application and a flag the app may override. */
public final class CastOptionsConfig {
    public final String receiverApplicationId;
    /** Set by the app's settings (CastSettings.fromContext); null keeps the framework's choice. */
    public Boolean overrideFlag;

    public CastOptionsConfig(String receiverApplicationId) {
        this.receiverApplicationId = receiverApplicationId;
    }
}
