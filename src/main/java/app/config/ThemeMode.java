/*
 * Five theme choices; their declaration order fixes each constant's ordinal.
 */
package app.config;

public enum ThemeMode {
    Dark, Light, Auto, Transparent, EInk;

    ThemeMode() {
    }
}
