package consent;

/**
 * Callback for successful update of consent information.
 */
public interface ConsentInfoUpdateListener {
  /** Called after the user's consent information has been successfully updated. */
  void onConsentInfoUpdateSuccess();
  
}
