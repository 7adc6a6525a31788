/*
 * Builds a 32-character uppercase identifier from ten bytes of time, sequence and process data,
 * followed by 12 characters of a device fingerprint. The constructor packs those bytes big-endian,
 * hex-encodes them through IdUtils, and joins slices of both hex strings. It keeps the result per
 * instance and also in the static field.
 */
package app.installations;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class FidGenerator {
   /**
    * Shared by all instances, and only the low 16 bits of each incremented value reach the
    * identifier, so those bytes repeat every 65536 constructions.
    */
   public static final AtomicLong sequenceCounter = new AtomicLong(0L);
   /**
    * This is static: each construction overwrites it with the latest value.
    */
   public static String fid;
   private final String instanceFid;

   /**
    * Builds the identifier from the current time, a sequence number, the
    * process id and the provider's device identifier.
    */
   public FidGenerator(SearchViewProvider provider) {
      byte[] idBytes = new byte[10];
      Date now = new Date();
      long time = now.getTime();
      // Splits the milliseconds: 5123 ms gives seconds 5 and remainder 123, and the seconds are
      // later cut to int.
      long seconds = time / 1000L;
      time %= 1000L;
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putInt((int)seconds);
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer)buffer).position(0);
      byte[] chunk = buffer.array();
      idBytes[0] = chunk[0];
      idBytes[1] = chunk[1];
      idBytes[2] = chunk[2];
      idBytes[3] = chunk[3];
      chunk = shortBytes(time);
      idBytes[4] = chunk[0];
      idBytes[5] = chunk[1];
      chunk = shortBytes(sequenceCounter.incrementAndGet());
      idBytes[6] = chunk[0];
      idBytes[7] = chunk[1];
      chunk = shortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
      idBytes[8] = chunk[0];
      idBytes[9] = chunk[1];
      String deviceHex = IdUtils.fingerprint(provider.getDeviceIdentifier());
      String idHex = IdUtils.toHex(idBytes);
      Locale locale = Locale.US;
      Object[] parts = new Object[4];
      // The slices need at least 20 hex characters here and 12 in the fingerprint: 12+4+4+12 gives
      // 32 characters.
      parts[0] = idHex.substring(0, 12);
      parts[1] = idHex.substring(12, 16);
      parts[2] = idHex.subSequence(16, 20);
      parts[3] = deviceHex.substring(0, 12);
      instanceFid = String.format(locale, "%s%s%s%s", parts).toUpperCase(locale);
      fid = instanceFid;
   }

   /** Returns the low 16 bits of the value as two big-endian bytes. */
   public static byte[] shortBytes(long value) {
      ByteBuffer buffer = ByteBuffer.allocate(2);
      // Keeps the low 16 bits, so 0x12345 becomes 0x2345 and is returned as {0x23, 0x45}.
      buffer.putShort((short)(int)value);
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer)buffer).position(0);
      return buffer.array();
   }

   @Override
   public final String toString() {
      return instanceFid;
   }
}
