/*
 * Interface that declares no methods and serves only as a type.
 */
package app.dialog;

public interface ItemCallback {
}
