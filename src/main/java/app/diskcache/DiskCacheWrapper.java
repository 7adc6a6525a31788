/*
 * Maps keys to files in a size-bounded on-disk LRU cache, and the same fields also serve two other
 * roles. In the cache role, get and put turn each key into a safe key, open the LRU cache lazily
 * on first use, and read or write the entry's first file. Put serializes writers per safe key with
 * a pooled lock that counts interested threads, and it skips keys already present. It commits the
 * edit only when the encoder reports success. Depending on the constructor, the fields instead
 * hold snapshot data (cache, key, sequence number, files, lengths) or the JSON parts passed to
 * build a ConfigSnapshot.
 */
package app.diskcache;

import load.AdDataHolder;
import load.BookCache;
import load.DataEncoder;
import load.WriteLocker;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;

import tasks.HeaderBindingProvider;

import com.bumptech.glide.OoooO0OO00o;

import config.ConfigSnapshot;

import disk.DiskCache;
import disk.SafeKeyGenerator;
import disk.WriteLock;

import pool.WriteLockPool;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Disk cache wrapper. The same class also serves as a snapshot of a cache entry and as a
 * builder for {@link ConfigSnapshot}, so its fields hold different values per role.
 */
public final class DiskCacheWrapper implements DiskCache {
    public Object diskCache;
    public long maxSize;
    public Serializable date;

    public Object lockedValues;

    public Object keyGenerator;

    /**
     * In the cache role, date holds the cache directory and lockedValues holds a WriteLocker built
     * with 6; getDiskLruCache and put later read both back through casts.
     */
    public DiskCacheWrapper(File directory, long maxSize) {

        this.lockedValues = new WriteLocker(6);
        this.date = directory;
        this.maxSize = maxSize;
        this.keyGenerator = new SafeKeyGenerator();
    }

    /**
     * Synchronized so that concurrent first calls open the LRU cache only once; every later call
     * returns that same instance.
     */
    public final synchronized LruDiskCache getDiskLruCache() throws IOException {
        if (diskCache == null) {
            diskCache = LruDiskCache.open((File) date, maxSize);
        }
        return (LruDiskCache) diskCache;
    }

    @Override
    public final File get(AdDataHolder key) {
        String safeKey = ((SafeKeyGenerator) keyGenerator).getSafeKey(key);

        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        File result = null;
        try {
            // A non-null snapshot keeps its files in lockedValues, so index 0 is the first value's
            // file; on an IOException the result stays null.
            DiskCacheWrapper snapshot = getDiskLruCache().get(safeKey);
            if (snapshot != null) {
                result = ((File[]) snapshot.lockedValues)[0];
            }
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
        }
        return result;
    }

    @Override
    public final void put(AdDataHolder key, HeaderBindingProvider writer) {
        String safeKey = ((SafeKeyGenerator) keyGenerator).getSafeKey(key);
        WriteLocker locker = (WriteLocker) lockedValues;
        WriteLock writeLock;
        // Finding or creating the lock and raising its count happen under the locker's monitor, so
        // two threads putting one key share a single lock.
        synchronized (locker) {
            writeLock = (WriteLock) ((Map) locker.locks).get(safeKey);
            if (writeLock == null) {
                // Reuse a pooled lock when one is available.
                WriteLockPool lockPool = (WriteLockPool) locker.lockPool;
                synchronized ((Queue) lockPool.pool) {
                    writeLock = (WriteLock) ((Queue) lockPool.pool).poll();
                }
                if (writeLock == null) {
                    writeLock = new WriteLock();
                }
                ((Map) locker.locks).put(safeKey, writeLock);
            }
            // Raised once per put and matched by the release call in the outer finally block, even
            // when put returns early or fails.
            writeLock.interestedThreads++;
        }
        // Blocks other puts of the same safe key until release, while puts of other keys go ahead.
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            try {
                LruDiskCache diskCache = getDiskLruCache();
                DiskCacheWrapper current = diskCache.get(safeKey);
                if (current != null) {
                    // The entry already exists.
                    return;
                }
                // A null editor is treated as two simultaneous puts for the key.
                OoooO0OO00o editor = diskCache.edit(safeKey);
                if (editor == null) {
                    throw new IllegalStateException(
                            "Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.Oo000oo0();

                    // The encoder writes the data into the editor's file; a false return leaves
                    // the flag unset, so the finally block takes the uncommitted path.
                    if (((DataEncoder) writer.encoder).encode(writer.data, file, (BookCache) writer.options)) {
                        LruDiskCache.completeEdit((LruDiskCache) editor.OOO, editor, true);
                        // Marks the edit as committed so the finally block leaves it alone.
                        editor.ooo0O0000O00 = true;
                    }
                } finally {
                    if (!editor.ooo0O0000O00) {
                        // The edit was not committed.
                        try {
                            editor.Ooo000OoO();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } catch (IOException e) {
                // IO failures are swallowed, so put returns without writing and the caller sees no
                // error.
                Log.isLoggable("DiskLruCacheWrapper", 5);
            }
        } finally {
            ((WriteLocker) lockedValues).release(safeKey);
        }
    }

    /**
     * Works only after the no-argument constructor, whose field types match these casts; an
     * instance built for another role fails with ClassCastException.
     */
    public final ConfigSnapshot build() throws JSONException {
        return new ConfigSnapshot((JSONObject) keyGenerator, (Date) date, (JSONArray) lockedValues,
                (JSONObject) diskCache, maxSize);
    }

    /**
     * Builder role: starts with empty JSON parts, the default fetch time and a zero last value.
     */
    public DiskCacheWrapper() {
        keyGenerator = new JSONObject();
        date = ConfigSnapshot.DEFAULT_FETCH_TIME;
        lockedValues = new JSONArray();
        diskCache = new JSONObject();
        maxSize = 0L;
    }

    /**
     * Snapshot role: get reads files from lockedValues by index, so files must be ordered by value
     * index.
     */
    public DiskCacheWrapper(LruDiskCache cache, String key, long sequenceNumber, File[] files, long[] lengths) {
        diskCache = cache;
        keyGenerator = key;
        maxSize = sequenceNumber;
        lockedValues = files;
        date = lengths;
    }
}
