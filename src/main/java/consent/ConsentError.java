package consent;

/**
 * Error carrying a human-readable message.
 */
public final class ConsentError {

  /**
   * A human-readable error message.
   *
   */
  public final String message;

  /**
   * Constructs a new {@code ConsentError}.
   *
   * @param message a human-readable error message.
   */
  public ConsentError(final String message) {
    // The message is stored as given; a null message is not rejected.
    this.message = message;
  }


}
