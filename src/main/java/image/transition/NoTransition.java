/*
 * Transition that does nothing and returns false, shared as one instance for memory-cache loads.
 */
package image.transition;

import app.delegate.EpubBookParser;

public final class NoTransition implements Transition2 {
    public static final NoTransition INSTANCE = new NoTransition();
    public static final EpubBookParser FACTORY = new EpubBookParser();

    @Override
    public boolean transition(Object view, Target target) {
        return false;
    }
}
