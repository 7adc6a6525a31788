/*
 * Mutable holder for three ints, all set by its one constructor.
 */
package app.perf.startup;

/** Holds three integers. */
public final class IntTriple {
	public int first = 0;
	public int second = 0;
	public int third = 0;

	public IntTriple(int a, int b, int c) {
		this.first = a;
		this.second = b;
		this.third = c;
	}
}
