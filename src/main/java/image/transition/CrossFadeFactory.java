/*
 * Picks the transition for each Glide load. Results served from the memory cache get the shared
 * NoTransition, and every other source gets one CrossFadeTransition that is built lazily on first
 * use and then reused, carrying this factory's duration and cross-fade flag.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public final class CrossFadeFactory implements TransitionFactory {
    public CrossFadeTransition crossFadeTransition;
    public final int duration;
    public final boolean crossFade;

    public CrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public Transition2 build(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.INSTANCE;
        }
        if (this.crossFadeTransition == null) {
            this.crossFadeTransition = new CrossFadeTransition(this.duration, this.crossFade);
        }
        return this.crossFadeTransition;
    }
}
