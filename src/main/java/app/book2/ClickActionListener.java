/*
 * Handles a tap by its fixed action id: ids 1 and 3 move the shared reading state to the next
 * chapter, ids 2 and 4 move it to the previous chapter, and 0 or any other id changes nothing.
 */
package app.book2;

import android.view.View;

import novel.reader.core.model.ReadBookState;

public final class ClickActionListener implements View.OnClickListener {
	public final int actionId;

	public ClickActionListener(int actionId) {
		this.actionId = actionId;
	}

	@Override
	public final void onClick(View view) {
		int button;
		switch (actionId) {
			case 0:
				button = ContentPanel.INIT_STATE;
				break;
			case 1:
				button = ContentPanel.INIT_STATE;
				ReadBookState.INSTANCE.moveToNextChapter(true);
				break;
			case 2:
				button = ContentPanel.INIT_STATE;
				ReadBookState.INSTANCE.moveToPrevChapter(true, false);
				break;
			case 3:
				ReadBookState.INSTANCE.moveToNextChapter(true);
				break;
			case 4:
				ReadBookState.INSTANCE.moveToPrevChapter(true, false);
				break;
			default:
		}

	}
}
