/*
 * Holds an immutable pair of strings, readable through public final fields.
 */
package app.persistence;

public final class KeyValuePair {

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public final String key;

    public final String value;
}
