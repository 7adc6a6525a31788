package consent;

import androidx.annotation.NonNull;

/**
 * Whether a consent requirement applies.
 */
public enum ConsentRequirement {

  /** It is unknown whether the requirement applies. */
  @NonNull
  UNKNOWN,

  /** The requirement does not apply. */
  @NonNull
  NOT_REQUIRED,

  /** The requirement applies. */
  @NonNull
  REQUIRED;
}
