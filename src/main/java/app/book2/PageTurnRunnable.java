/*
 * Turns the owner's page once each time it runs: direction 0 turns to the next page, and any other
 * value turns to the previous one.
 */
package app.book2;

import org.reader.app.ui.book.read.page.entities.PageTurnDirection;

public final class PageTurnRunnable implements Runnable {
	public final int direction;
	public final HostActivity owner;

	public PageTurnRunnable(HostActivity owner, int direction) {
		this.direction = direction;
		this.owner = owner;
	}

	public final void run() {
		int direction = this.direction;
		HostActivity activity = this.owner;
		switch (direction) {
			case 0:
				HostActivity.turnPage(activity, PageTurnDirection.NEXT);
				break;
			default:
				HostActivity.turnPage(activity, PageTurnDirection.PREV);
		}

	}
}
