/*
 * Applies a drawable to a target; returns true when the implementation set it itself.
 */
package image.transition;

public interface Transition2 {

    boolean transition(Object drawable, Target target);

}
