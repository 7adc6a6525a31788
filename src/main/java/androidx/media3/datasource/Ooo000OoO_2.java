/*
 * Callable whose tag picks one of four background jobs: decoding image bytes through
 * DataSourceBitmapLoader, saving a key-value map to a JSON file when it is marked as changed,
 * looking up a registry entry, or reading a JSON file back into a JsonContainer. The two
 * file-handling branches do their work under locks. The default branch reads while locked on the
 * same StreamWrapper that Oo00_2 locks when writing, so the two never overlap.
 */
package androidx.media3.datasource;

import sync.JsonContainer;
import sync.StreamWrapper;

import app.delegate.EpubBookParser;

import app.installations.CoroutineHelper;

import registry.InstanceRegistry;

import storage.StorageRef;

import com.bumptech.glide.OoooO0OO00o;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import metadata.AdLoadCallback;
import metadata.RefreshCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class Ooo000OoO_2 implements Callable {
    public final int Ooo000OoO;
    public final Object Oo000oo0;

    public Ooo000OoO_2(Object obj, int i) {
        this.Ooo000OoO = i;
        this.Oo000oo0 = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int i = this.Ooo000OoO;
        Object obj = this.Oo000oo0;
        switch (i) {
            case 0:
                return DataSourceBitmapLoader.Oo00((byte[]) obj);
            case 1:
                OoooO0OO00o keysMap = (OoooO0OO00o) obj;
                AtomicReference atomicReference = (AtomicReference) keysMap.ooo0;
                atomicReference.set(null);
                Map map = null;
                // Holding the keysMap lock makes the mark check, the copy and the mark clear one
                // step for any code that locks the same object.
                synchronized (keysMap) {
                    // A snapshot is only taken while the mark flags unsaved changes; the mark is cleared afterwards.
                    if (((AtomicMarkableReference) keysMap.ooo0O0oOooO).isMarked()) {
                        RefreshCallback refreshCallback = (RefreshCallback) ((AtomicMarkableReference) keysMap.ooo0O0oOooO).getReference();
                        synchronized (refreshCallback) {
                            // The entries are copied under the callback's own lock and wrapped
                            // read-only, so the file write below works from a fixed snapshot while
                            // the live map may keep changing.
                            map = Collections.unmodifiableMap(new HashMap(refreshCallback.entries));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) keysMap.ooo0O0oOooO;
                        // Keeps the same reference and only drops the mark, so the next save is
                        // skipped unless something marks it again.
                        atomicMarkableReference.set((RefreshCallback) atomicMarkableReference.getReference(), false);
                    }
                }
                // When no snapshot was taken, no file is opened or created.
                if (map != null) {
                    StorageRef storageRef = (StorageRef) keysMap.OOO;
                    AdLoadCallback adLoadCallback = (AdLoadCallback) storageRef.store;
                    String str = (String) storageRef.name;
                    // The boolean field chooses between the "internal-keys" and "keys" files for
                    // the same name taken from storageRef.
                    File file = keysMap.ooo0O0000O00 ? adLoadCallback.files.getFile(str, "internal-keys") : adLoadCallback.files.getFile(str, "keys");
                    BufferedWriter bufferedWriter = null;
                    try {
                        String json = new JSONObject(map).toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), AdLoadCallback.CHARSET));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception unused) {
                        EpubBookParser.INSTANCE_ZIP.logLevel(5);
                        AdLoadCallback.deleteFile(file);
                    } finally {
                        // bufferedWriter is still null here if the failure came before it was
                        // assigned.
                        CoroutineHelper.closeQuietly(bufferedWriter);
                    }
                }
                return null;
            case 2:
                // Returns whatever the registry holds under this fixed key, unchanged.
                return ((InstanceRegistry) obj).get("firebase");
            default:
                StreamWrapper streamWrapper = (StreamWrapper) obj;
                // Locking on the same StreamWrapper as the writer in Oo00_2 means this read never
                // starts while that write is in progress.
                synchronized (streamWrapper) {
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = streamWrapper.context.openFileInput(streamWrapper.fileName);
                            // The buffer is sized from available() and filled by one read call,
                            // then decoded as UTF-8, the same charset the writer uses.
                            int available = fileInputStream.available();
                            byte[] bytes = new byte[available];
                            fileInputStream.read(bytes, 0, available);
                            fileInputStream.close();
                            return JsonContainer.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                        } catch (JSONException | FileNotFoundException unused2) {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                            return null;
                        }
                    } catch (Throwable th2) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw th2;
                    }
                }
        }
    }
}
