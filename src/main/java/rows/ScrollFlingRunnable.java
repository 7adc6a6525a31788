/*
 * Animates a fling on a PagerView frame by frame. On each run, the view scrolls by the scroller's
 * Y change since lastY, limited so scrollY stays between 0 and maxScrollY, and the runnable
 * reposts itself while the scroller is unfinished. A scheduleFling call made during run only sets
 * postponed, and the post happens once run has cleared running.
 */
package rows;

import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

public final class ScrollFlingRunnable implements Runnable {
	public final PagerView view;
	public final OverScroller scroller;
	public int lastY;
	public boolean running;
	public boolean postponed;

	public ScrollFlingRunnable(PagerView view) {
		this.view = view;
		this.scroller = new OverScroller(view.getContext(), view.scrollInterpolator);
	}

	public final void scheduleFling() {
		if (this.running) {
			this.postponed = true;
		} else {
			// Cancelling any queued copy before posting keeps a single pending copy.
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
			PagerView view;
			int scrollY;
			if (i < 0 && this.view.getScrollY() > 0) {
				view = this.view;
				view.scrollBy(0, Math.max(i, -view.getScrollY()));
			} else if (i > 0) {
				scrollY = this.view.getScrollY();
				view = this.view;
				// Downward moves stop at maxScrollY; for example, maxScrollY 100, scrollY 90 and
				// delta 25 scroll by 10.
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
