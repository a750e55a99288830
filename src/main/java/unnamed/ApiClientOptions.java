package unnamed;

/**
 * The options a Play services API's client is built with, picked by kind (0 sign-in, 6 usage
 * reporting). Play services don't run here, so no client is ever built from them.
 */
public final class ApiClientOptions {
    public final byte kind;

    public ApiClientOptions(byte kind) {
        this.kind = kind;
    }
}
