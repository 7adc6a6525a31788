/*
 * Chooses a Transition2 for each load from the DataSource that supplied it.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory {
    Transition2 build(DataSource dataSource);
}
