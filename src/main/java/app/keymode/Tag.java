/*
 * Declares an empty interface with no methods, so implementing it only adds a type tag.
 */
package app.keymode;

public interface Tag {
}
