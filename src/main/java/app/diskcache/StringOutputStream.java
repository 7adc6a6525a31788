package app.diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * A byte buffer whose string form is decoded with the reader's charset and drops a trailing
 * carriage return.
 */
public final class StringOutputStream extends ByteArrayOutputStream {
    public final LineReader encoding;

    /**
     * expectedLength only sets the initial capacity; the buffer still grows past it.
     */
    public StringOutputStream(LineReader encoding, int expectedLength) {
        super(expectedLength);
        this.encoding = encoding;
    }

    /**
     * Return internal buffer read as a String.
     */
    @Override
    public final String toString() {
        int length = this.count;
        // Drop a trailing carriage return.
        if (length > 0 && this.buf[length - 1] == '\r') {
            length--;
        }
        try {
            return new String(this.buf, 0, length, this.encoding.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset, so this lookup is not expected to fail.
            throw new AssertionError(e);
        }
    }
}
