/*
 * Consumes every long press by returning true, without acting on it.
 */
package app.book2;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
	@Override
	public final boolean onLongClick(View view) {
		int value = ContentPanel.INIT_STATE;
		return true;
	}
}
