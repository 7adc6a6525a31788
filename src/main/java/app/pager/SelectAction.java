package app.pager;

/**
 * Decides which selection state {@link BaseSelectionTracker} applies to an item for a
 * requested state.
 */
public enum SelectAction {

    /** Always selects the item. */
    SelectAndKeep,

    /** Applies the requested state as is. */
    SelectAndReverse,

    /** Selects on request; otherwise restores whether the item's key is in the selected set. */
    SelectAndUndo,

    /** Always applies the inverse of the toggle flag. */
    ToggleAndKeep,

    /** Applies the inverse of the toggle flag on request, the toggle flag otherwise. */
    ToggleAndReverse,

    /**
     * Applies the inverse of the toggle flag on request; otherwise restores whether the
     * item's key is in the selected set.
     */
    ToggleAndUndo,

    /**
     * Constants not listed in BaseSelectionTracker's switch fall to its default, which behaves
     * like SelectAndReverse.
     */
    ;
}
