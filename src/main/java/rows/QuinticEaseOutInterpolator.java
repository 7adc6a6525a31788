package rows;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
	public final int kind;

	public QuinticEaseOutInterpolator(int kind) {
		this.kind = kind;
	}

	@Override
	public final float getInterpolation(float input) {
		// the reads only make sure the owning view class is initialised
		switch (this.kind) {
			default:
				int pagerState = PagerView.INIT_STATE;
				break;
			case 0:
				int scrollState = ScrollableHost.INIT_STATE;
		}

		// Shifts to t-1 so (t-1)^5+1 maps 0 to 0 and 1 to 1; for example, 0.5 gives 0.96875.
		input -= 1.0F;
		return input * input * input * input * input + 1.0F;
	}
}
