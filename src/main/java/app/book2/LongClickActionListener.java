/*
 * Handles a long press by its fixed action id and returns true. Id 0 treats the target as a
 * ContentPanel and runs a ReaderDialogAction on it with argument 1. Any other id casts the target
 * to AudioPlayActivity and passes it to ReadingState.onLongPress.
 */
package app.book2;

import android.view.KeyEvent;
import android.view.View;

import app.ui3.AudioPlayActivity;

import app.model.ReadingState;

public final class LongClickActionListener implements View.OnLongClickListener {
	public final int actionId;
	public final KeyEvent.Callback target;

	public LongClickActionListener(KeyEvent.Callback target, int actionId) {
		this.actionId = actionId;
		this.target = target;
	}

	@Override
	public final boolean onLongClick(View view) {
		int actionId = this.actionId;
		KeyEvent.Callback target = this.target;
		boolean consumed = true;
		switch (actionId) {
			case 0:
				// This cast throws ClassCastException if the target given with id 0 is not a
				// ContentPanel.
				ContentPanel panel = (ContentPanel)target;
				ContentPanel.runAction(panel, new ReaderDialogAction(panel), 1);
				break;
			default:
				ReadingState state = ReadingState.INSTANCE;
				ReadingState.onLongPress((AudioPlayActivity)target);
		}

		return consumed;
	}
}
