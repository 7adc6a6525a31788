/*
 * Declares an empty marker interface with no methods to implement.
 */
package footer;

public interface ReaderMarkerD {}
