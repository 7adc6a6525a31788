package app.pager;

import java.util.LinkedHashSet;
import java.util.Set;

/** Selector that maps a requested selection state through a {@link SelectAction}. */
public abstract class BaseSelectionTracker extends ItemSelector {
	/**
	 * The selectAction allows for setting the selection behavior.
	 * @see SelectAction
	 */
	public final LinkedHashSet selectedIds = new LinkedHashSet<>();
	/**
	 * This is the toggle flag read by the Toggle actions. The shown code never changes it.
	 */
	public boolean toggled;
	public SelectAction selectAction;

	public BaseSelectionTracker(SelectAction selectAction) {
		this.selectAction = selectAction;
	}

	/**
	 * @param adapterPosition index of the item
	 * @param selected the selection state used for deciding the select, unselect as well as the toggle value
	 */
	@SuppressWarnings({"SwitchIntDef", "unchecked", "rawtypes"})
	@Override
    public final boolean applySelection(int adapterPosition, boolean selected) {
		// without an action the requested state is applied as is
		if (selectAction == null) {
			return selectPosition(adapterPosition, selected);
		}
		switch (selectAction) {
			// The default shares its branch with SelectAndReverse, so an unlisted action applies
			// the requested state unchanged.
			default:
			case SelectAndReverse:
				return selectPosition(adapterPosition, selected);
			// The undo branches only read selectedIds. Subclasses must keep it filled with keys
			// equal to those returned by keyForPosition.
			case SelectAndUndo:
				if (selected) {
					return selectPosition(adapterPosition, true);
				} else {
					// restore the state recorded in the selected set
					return selectPosition(adapterPosition, selectedIds.contains(keyForPosition(adapterPosition)));
				}
			case ToggleAndReverse:
				if (selected) {
					// toggle using inverse
					return selectPosition(adapterPosition, !toggled);
				} else {
					// For example, with toggled false a true request selects and a false request
					// deselects.
					return selectPosition(adapterPosition, toggled);
				}
			case ToggleAndUndo:
				if (selected) {
					// toggle using inverse
					return selectPosition(adapterPosition, !toggled);
				} else {
					// restore the state recorded in the selected set
					return selectPosition(adapterPosition, selectedIds.contains(keyForPosition(adapterPosition)));
				}
			case ToggleAndKeep:
				return selectPosition(adapterPosition, !toggled);
			case SelectAndKeep:
				return selectPosition(adapterPosition, true);
		}
	}

	/**
	 * Whatever this returns is passed straight back by applySelection.
	 */
	public abstract boolean selectPosition(int adapterPosition, boolean newState);

	/**
     * @param position Current event position
     * @return {@link Object} key of the item at the provided position.
     */
	public abstract Object keyForPosition(int position);
}
