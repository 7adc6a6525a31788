/*
 * Holds one boxed Boolean constant, DEFAULT_DISABLED, set to false.
 */
package perf.startup;

public abstract class PerfConstants {
    public static final Boolean DEFAULT_DISABLED = false;
}
