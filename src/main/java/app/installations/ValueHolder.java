/*
 * Holds one StreamWrapper in a final public field, set once at construction.
 */
package app.installations;

public final class ValueHolder {
	public final StreamWrapper delegate;
	public ValueHolder(StreamWrapper delegate) {
		this.delegate = delegate;
	}
}
