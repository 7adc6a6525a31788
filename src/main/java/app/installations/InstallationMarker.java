/*
 * Declares an empty marker interface with no members.
 */
package app.installations;

public interface InstallationMarker {
}
