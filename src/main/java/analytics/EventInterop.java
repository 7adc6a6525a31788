/*
 * Empty interface; AppMeasurementInterop implements it and it declares no methods.
 */
package analytics;

public interface EventInterop {
}
