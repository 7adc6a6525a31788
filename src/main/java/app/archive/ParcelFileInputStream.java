package app.archive;

import app.io.AndroidUtils;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.IOException;
import java.io.InputStream;

/**
 * An unbuffered input stream reading from a {@code ParcelFileDescriptor} or some part thereof.
 *
 */
public final class ParcelFileInputStream extends InputStream {
    public final ParcelFileDescriptor descriptor;

    public long position;

    public final long end;

    /**
     * Construct a new instance of {@code ParcelFileInputStream}.
     *
     * @param fd A descriptor of the opened file.
     * @param startPos The offset of the first byte in the given descriptor.
     * @param totalSize the total size of bytes that will be read using this
     *        instance.
     */
    public ParcelFileInputStream(ParcelFileDescriptor fd, long startPos, long totalSize) {
        super();
        this.descriptor = fd;
        position = startPos;
        // end is exclusive: startPos 100 with totalSize 50 covers offsets 100 through 149.
        end = startPos + totalSize;
    }

    @Override
    public final int available() {
        // The remaining count is a long, so a region over Integer.MAX_VALUE bytes reports
        // Integer.MAX_VALUE.
        return end - position > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) (end - position);
    }

    @Override
    public final int read() throws IOException {
        int ret;

        if (position == end) {
            return -1;
        }

        // The seek and the read share the descriptor's file offset, so they run under its lock to
        // keep another thread's seek from landing between them.
        synchronized (descriptor) {
            // Skip to the current position.
            AndroidUtils.seekTo(descriptor, position);
            byte[] buffer = new byte[1];
            try {
                ret = Os.read(descriptor.getFileDescriptor(), buffer, 0, 1);
            } catch (ErrnoException e) {
                throw new IOException(e.getMessage(), e);
            }
            if (ret <= 0) {
                return -1;
            }
            position++;
            // Masking maps the signed byte to 0 through 255, so data is never confused with the -1
            // end marker.
            return buffer[0] & 0xff;
        }
    }

    @Override
    public final long skip(long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException();
        }
        // Skipping only moves position; no I/O happens until the next read.
        if (byteCount > end - position) {
            byteCount = end - position;
        }
        position += byteCount;
        return byteCount;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int ret;

        // -1 is returned only when the region is used up; a request for 0 bytes inside the region
        // reads nothing and returns 0.
        if (byteCount > end - position) {
            byteCount = (int) (end - position);
            if (byteCount == 0) {
                return -1;
            }
        }

        synchronized (descriptor) {
            AndroidUtils.seekTo(descriptor, position);
            try {
                ret = Os.read(descriptor.getFileDescriptor(), buffer, byteOffset, byteCount);
            } catch (ErrnoException e) {
                throw new IOException(e.getMessage(), e);
            }
            // position advances only by the bytes actually read, so a short read resumes at the
            // right offset.
            if (ret > 0) {
                position += ret;
            }
            return ret;
        }
    }
}
