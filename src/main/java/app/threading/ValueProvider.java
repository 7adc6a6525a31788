/*
 * Hands back an object on demand through a single no-argument get method.
 */
package app.threading;

public interface ValueProvider {
    Object get();
}
