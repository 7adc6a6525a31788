/*
 * Single-method conversion from a T value to a U result, usable as a lambda.
 */
package app.persistence;

public interface Mapper<T, U> {
    U apply(T value);

}
