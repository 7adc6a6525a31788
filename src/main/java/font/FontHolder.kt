package font

/**
 * A marker on explore.RefreshListener; it declares nothing and nothing reads it.
 */
interface FontHolder
