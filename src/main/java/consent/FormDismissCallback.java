package consent;

/** Callback for when a form shown by {@link ConsentForm#show} is dismissed. */
public interface FormDismissCallback {

  /** Invoked when the form shown by {@link ConsentForm#show} has been dismissed. */
  void dismiss();

}
