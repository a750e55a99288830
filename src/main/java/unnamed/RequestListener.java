package unnamed;

/** Told when a request with the given id fails with a status code. */
public interface RequestListener {
    void onError(long requestId, int statusCode, Object data);
}
