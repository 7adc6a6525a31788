package app.archive;

import java.util.Calendar;
import java.util.Date;

/**
 * Header information of a single entry in a Zip archive.
 */
public final class ZipEntryHeader implements Cloneable {

    /**
     * Shared calendar used to convert times to the MS-DOS date and time format.
     */
    public static Calendar dosCalendar;

    public int dosTime;

    public int dosDate;

    public int checksum;

    short flags = 0;

    short compressionMethod = (short) -1;

    byte[] extra = null;

    public final int nameLength;

    // The name of the entry.
    public final String entryName;

    /**
     * Construct a new {@code ZipEntryHeader}.
     * 
     * @param name the name for the new {@code ZipEntryHeader}.
     * @param nameLength the length of the name.
     * @throws IllegalArgumentException if {@code nameLength} is greater than 0xFFFF.
     */
    public ZipEntryHeader(String name, int nameLength) {
        super();
        this.nameLength = nameLength;
        // nameLength is stored before the check; 0xFFFF is the largest value that fits in 16
        // unsigned bits.
        if (nameLength > 0xFFFF) {
            throw new IllegalArgumentException("name length is " + nameLength);
        }
        entryName = name;
    }

    /**
     * Converts the given time in seconds to the MS-DOS format and sets bit 3 of the flags.
     * The converted value is stored in dosDate and dosTime.
     */
    public final void setLastModified(long time) {
        int month;
        Calendar calendar;

        // The shared calendar is created once under the class lock; its own lock then keeps
        // setTime and the field reads together.
        synchronized (ZipEntryHeader.class) {
            if (dosCalendar == null) {
                dosCalendar = Calendar.getInstance();
            }
            calendar = dosCalendar;
        }
        synchronized (calendar) {
            // time is in seconds and is scaled to milliseconds for Date.
            calendar.setTime(new Date(time * 1000L));

            // MS-DOS time starts at 1980.
            month = calendar.get(Calendar.MONTH);
            // Calendar months count from 0, DOS months from 1.
            month++;
            // Seconds are halved, so 59 seconds is stored as 29; a year 20 after 1980 is stored as
            // 20 in the top seven bits.
            time = ((calendar.get(Calendar.YEAR) - 1980 & 0x7f) << 25) | (month << 21)
                    | (calendar.get(Calendar.DATE) << 16) | (calendar.get(Calendar.HOUR_OF_DAY) << 11)
                    | (calendar.get(Calendar.MINUTE) << 5) | (calendar.get(Calendar.SECOND) >> 1);
            dosTime = (int) (time & 0xFFFF);
            dosDate = (int) ((time >> 16) & 0xFFFF);
        }

        time = time / 1000L;

        // Bit 3 is set on every call, whatever time is given.
        flags |= 8;
    }

    @Override
    public final Object clone() {
        try {
            // super.clone copies fields shallowly, so extra is copied to give the clone its own
            // array.
            ZipEntryHeader result = (ZipEntryHeader) super.clone();
            if (extra != null) {
                result.extra = extra.clone();
            }
            return result;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the entry name.
        return entryName.hashCode();
    }

    @Override
    public final String toString() {
        return entryName;
    }
}
