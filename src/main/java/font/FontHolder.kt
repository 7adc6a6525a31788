package font

/** Marker type that RefreshListener carries; it declares nothing. */
interface FontHolder
