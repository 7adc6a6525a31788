/*
 * Empty marker interface, implemented by TransportScheduler; it declares no methods.
 */
package app.factory;

public interface Lazy2 {

}
