/*
 * Drives a fling on a ScrollableHost one animation frame at a time. Each run asks the OverScroller
 * for its new Y and scrolls the view by the change since lastY, kept within 0 to maxScrollY. It
 * then posts itself again while the scroller still moves. The running and postponed flags turn a
 * reschedule made inside run into one post after run ends.
 */
package rows;

import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

public final class DwScrollFlingRunnable implements Runnable {
	public final ScrollableHost view;
	public final OverScroller scroller;
	public int lastY;
	public boolean running;
	public boolean postponed;

	public DwScrollFlingRunnable(ScrollableHost view) {
		this.view = view;
		this.scroller = new OverScroller(view.getContext(), view.scrollInterpolator);
	}

	public final void scheduleFling() {
		if (this.running) {
			this.postponed = true;
		} else {
			// Removing pending copies first keeps at most one copy of this runnable queued.
			this.view.removeCallbacks((Runnable)this);
			ViewCompat.postOnAnimation((View)this.view, (Runnable)this);
		}
	}

	public final void run() {
		this.postponed = false;
		this.running = true;
		OverScroller scroller = this.scroller;
		if (scroller.computeScrollOffset()) {
			int currY = scroller.getCurrY();
			int i = currY - this.lastY;
			this.lastY = currY;
			ScrollableHost view;
			int scrollY;
			// Upward moves stop at the top; for example, scrollY 30 and delta -50 scroll by -30.
			if (i < 0 && this.view.getScrollY() > 0) {
				view = this.view;
				view.scrollBy(0, Math.max(i, -view.getScrollY()));
			} else if (i > 0) {
				scrollY = this.view.getScrollY();
				view = this.view;
				if (scrollY < view.maxScrollY) {
					view.scrollBy(0, Math.min(i, view.maxScrollY - this.view.getScrollY()));
				}
			}

			this.scheduleFling();
		}

		this.running = false;
		if (this.postponed) {
			this.scheduleFling();
		}

	}
}
