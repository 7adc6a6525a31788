package consent;

import androidx.annotation.RecentlyNonNull;

/**
 * Whether a consent requirement applies.
 */
public enum ConsentRequirement {

  /** It is unknown whether the requirement applies. */
  @RecentlyNonNull
  UNKNOWN,

  /** The requirement does not apply. */
  @RecentlyNonNull
  NOT_REQUIRED,

  /** The requirement applies. */
  @RecentlyNonNull
  REQUIRED;
}
