package unnamed;

/** A value holder that composition reads; reading it inside a composition subscribes the reader. */
public interface State extends StateValue, androidx.compose.runtime.State<Object> {
}
