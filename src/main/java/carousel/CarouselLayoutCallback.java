/*
 * Empty interface in the carousel package; it declares no methods.
 */
package carousel;

public interface CarouselLayoutCallback {
}
