package app.pager;

/** Applies a requested selection state to an adapter position. */
public abstract class ItemSelector {

	/**
	 * @param selected the requested selection state for the position.
	 */
	public abstract boolean applySelection(int adapterPosition, boolean selected);
}
