/*
 * Declares an empty marker interface with no methods to implement.
 */
package fi.iki.elonen;

public interface OOO {}
