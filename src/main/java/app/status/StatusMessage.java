/*
 * Pairs a numeric code with a message and a kind; only the error kind gets a code-prefixed string
 * form.
 */
package app.status;

public final class StatusMessage {
    public static final int ERROR_CODE = 1;

    public final int kind;

    public final int code;

    public final String message;

    public StatusMessage(int code, String message, Object[] arguments) {
        this.kind = ERROR_CODE;
        // Placeholders are filled at construction, e.g. "missing %s" with {"id"} becomes "missing
        // id".
        this.message = String.format(message, arguments);
        this.code = code;
    }

    public StatusMessage(int code, String message, int kind) {
        this.kind = kind;
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case ERROR_CODE: return code + ": " + message;
            default: return super.toString();
        }
    }
}
