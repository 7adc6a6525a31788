/*
 * Builds a result by copying a valid flag, a message and details from fields of an oOOooOooO0O0_2,
 * casting the last two.
 */
package consent;

import com.bumptech.glide.manager.oOOooOooO0O0_2;

public final class ConsentResult {
    public final boolean valid;

    public final String message;

    public final ConsentDetails details;

    public ConsentResult(final oOOooOooO0O0_2 sourceClickListener) {
        valid = sourceClickListener.ooo0O0oOooO;
        message = (String) sourceClickListener.ooo0;
        details = (ConsentDetails) sourceClickListener.OOO_2;
    }
}
