/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.book2;

public interface ReaderMarkerB {}
