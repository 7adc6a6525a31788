/*
 * Enumerates two key modes, Default and Name, with no fields or behaviour.
 */
package app.keymode;

public enum KeyMode {
    Default,
    Name,
}
