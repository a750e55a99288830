package unnamed;

/**
 * Exception whose detail message, when one is given, must not be empty.
 *
 */
public final class NonEmptyMessageException extends Exception {

  /**
   * Constructs an {@code NonEmptyMessageException} with the specified detail message.
   *
   * @param message The detail message which must not be empty.
   * Later retrieved by the {@link #getMessage} method.
   */
  public NonEmptyMessageException(String message) {
    super(message);
    Preconditions.checkNotEmpty(
            message,
            "Detail message must not be empty");
  }

  public NonEmptyMessageException() {
  }
}
