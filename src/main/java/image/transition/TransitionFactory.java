package image.transition;

import load.DataSource;

public interface TransitionFactory {
    Transition2 build(DataSource dataSource);
}
