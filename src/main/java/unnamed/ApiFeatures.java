package unnamed;

/**
 * The service feature a remote call needs.
 */
public abstract class ApiFeatures {
    public static final String requiredFeature = "settings";
}
