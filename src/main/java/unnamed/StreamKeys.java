package unnamed;

/** Keys of the HTTP client's plugins: defaultKey is the plugin that sets up every request. */
public final class StreamKeys {
    private StreamKeys() {
    }

    public static final il1 defaultKey = () -> "DefaultRequest";
}
