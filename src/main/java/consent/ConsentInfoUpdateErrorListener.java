package consent;

/**
 * Callback for failure to update consent information.
 */
public interface ConsentInfoUpdateErrorListener {
  /**
   * Called if the consent information has failed to update.
   *
   * @param error an object describing the error.
   */
  void onConsentInfoUpdateFailure(ConsentError error);
  
}
