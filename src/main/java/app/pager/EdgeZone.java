/*
 * Two zone values, INSIDE and INSIDE_EXTEND, with no behavior of their own.
 */
package app.pager;

public enum EdgeZone {
    INSIDE,
    INSIDE_EXTEND,
    ;
}
