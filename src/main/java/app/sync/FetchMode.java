/*
 * Fetch modes; the value of each constant is the same as its name.
 */
package app.sync;

public enum FetchMode {
    BASE("BASE"),
    REALTIME("REALTIME");

    private final String value;

    FetchMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
