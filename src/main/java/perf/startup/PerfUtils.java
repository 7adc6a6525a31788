/*
 * Declares an empty class; PerfInitializer adds instances of it as monitor listeners.
 */
package perf.startup;

public final class PerfUtils {
}
