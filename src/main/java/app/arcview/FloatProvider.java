/*
 * Interface with no declared methods; RectEdgeSource implements it.
 */
package app.arcview;

public interface FloatProvider {
}
