package consent;

/**
 * Callback for when a {@link ConsentForm} fails to load.
 */
public interface ConsentFormLoadErrorListener {
  /**
   * Called when a {@link ConsentForm} fails to load.
   *
   * @param error an object describing the error.
   */
  void onConsentFormLoadFailure(ConsentError error);

}
