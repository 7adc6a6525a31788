package consent;

import android.app.Activity;

/**
 * Represents a form that collects consent information.
 */
public interface ConsentForm {
    /** Presents consent form to the user. */
    void show(Activity activity, FormDismissCallback callback);
}
