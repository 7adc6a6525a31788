package app.diskcache;

import com.bumptech.glide.OoooO0OO00o;

import java.io.File;

/**
 * A cache entry with the lengths of its values and its clean and temporary files.
 */
public final class DiskCacheEntry {

    public final LruDiskCache cache;
    public final String key;

    /**
     * Lengths of this entry's files.
     */
    public final long[] lengths;

    public boolean readable;

    public OoooO0OO00o currentEditor;

    public long sequenceNumber;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    /**
     * Constructs an entry for the key with one clean and one temporary file per value.
     */
    public DiskCacheEntry(LruDiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // All three arrays are sized by valueCount, so index i means the same value in each.
        lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];

        // Build files.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // This is the length of "key.", so each pass resets to it. For key "abc" and two values
        // this gives clean files abc.0 and abc.1 and temporary files abc.0.tmp and abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Each length gets a leading space, so lengths {3, 10} give " 3 10". With no values the result
     * is empty.
     */
    public final String lengthsToString() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
