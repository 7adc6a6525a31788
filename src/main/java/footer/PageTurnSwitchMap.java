/*
 * Builds a table indexed by PageTurnDirection ordinal that gives a switch case number for each
 * constant. PREV maps to 1 and NEXT maps to 2. Any other constant stays 0.
 */
package footer;

import org.reader.app.ui.book.read.page.entities.PageTurnDirection;

public abstract class PageTurnSwitchMap {
	public static final int[] $SwitchMap$org$reader$app$ui$book$read$page$entities$PageTurnDirection;

	static {
		int[] ordinals = new int[PageTurnDirection.values().length];
		try {
			ordinals[PageTurnDirection.PREV.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
			// constant absent at runtime
		}
		try {
			ordinals[PageTurnDirection.NEXT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
			// constant absent at runtime
		}
		$SwitchMap$org$reader$app$ui$book$read$page$entities$PageTurnDirection = ordinals;
	}
}
