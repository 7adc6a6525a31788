/*
 * Empty interface that declares no methods.
 */
package app.delegate;

public interface Delegate {}
