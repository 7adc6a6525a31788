/*
 * Decodes a byte array as little-endian UTF-16, turning each pair of bytes into one char.
 */
package app.util.bytes;

import java.util.Random;

public abstract class ByteStrings {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Random();
    }

    public static String bytesToString(byte[] input) {
        // Makes one char per two bytes, so an odd trailing byte is dropped; for example, 5 bytes
        // give 2 chars.
        char[] values = new char[input.length / 2];

        StringBuilder builder = new StringBuilder();
        for (int j=0; j<values.length; j++) {
            // Little-endian UTF-16 code unit from each pair of bytes
            int c = ((((int) input[j*2+1] & 0xff) << 8) | (((int) input[j*2] & 0xff)));
            if (c < 0) {
                c += 0xffff;
            }

            // Each value stays within 0..0xFFFF, so this yields exactly one char.
            char[] chars = Character.toChars(c);
            builder.append(chars);
        }
        return builder.toString();
    }
}
