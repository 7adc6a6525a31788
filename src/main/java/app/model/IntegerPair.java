/*
 * Mutable holder for two nullable Integers, with no checks or behavior of its own.
 */
package app.model;

public final class IntegerPair {
  public Integer first;
  public Integer second;
}
