package picker

import android.net.Uri

/** What the file or image picker gives back: the chosen uri (null when cancelled) and the extra value the request carried. */
class PickResult(val uri: Uri?, val extra: String? = null)
