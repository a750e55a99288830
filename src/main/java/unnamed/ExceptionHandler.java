package unnamed;

public interface ExceptionHandler {
    /**
     * Called when an exception should be handled.
     *
     * @param e The exception to handle.
     */
    void onFailure(Exception e);
}
