package consent;

/**
 * Callback for when a {@link ConsentForm} is loaded.
 */
public interface ConsentFormLoadListener {
  /** Called when a {@link ConsentForm} has successfully loaded. */
  void onConsentFormLoadSuccess(ConsentForm consentForm);

}
