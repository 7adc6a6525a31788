/*
 * Empty interface with no members, implemented by Sequenced in this package.
 */
package app.persistence;

public interface Tag {
}
