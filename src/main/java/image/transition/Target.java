/*
 * Marker for load targets; implementations cast it to the concrete target they support.
 */
package image.transition;

public interface Target {
}
