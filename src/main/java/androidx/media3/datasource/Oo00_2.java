/*
 * Callable with two jobs chosen by tag. Tag 0 hands a DataSourceBitmapLoader and a Uri to a static
 * loader method. Any other tag writes a JsonContainer's text into the file named by a
 * StreamCache's wrapper, and that file is read back by Ooo000OoO_2.
 */
package androidx.media3.datasource;

import sync.JsonContainer;
import sync.StreamCache;
import sync.StreamWrapper;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class Oo00_2 implements Callable {
    public final Object Oo000oo0;
    public final int Ooo000OoO;
    public final Object Oo00;

    public Oo00_2(int i, Object obj, Object obj2) {
        this.Ooo000OoO = i;
        this.Oo000oo0 = obj;
        this.Oo00 = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int i = this.Ooo000OoO;
        Object obj = this.Oo00;
        Object obj2 = this.Oo000oo0;
        switch (i) {
            case 0:
                return DataSourceBitmapLoader.Oo000oo0((DataSourceBitmapLoader) obj2, (Uri) obj);
            default:
                StreamCache streamCache = (StreamCache) obj2;
                JsonContainer container = (JsonContainer) obj;
                StreamWrapper streamWrapper = streamCache.wrapper;
                // Locking the wrapper stops this write from interleaving with other code that
                // locks the same object, including the matching read in Ooo000OoO_2.
                synchronized (streamWrapper) {
                    // Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced rather than
                    // appended to.
                    FileOutputStream openFileOutput = streamWrapper.context.openFileOutput(streamWrapper.fileName, 0);
                    try {
                        // UTF-8 here matches the charset the reader decodes with. The finally
                        // block closes the stream even when the write throws, and the IOException
                        // still propagates.
                        openFileOutput.write(container.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                // This branch only has a side effect, so it returns null.
                return null;
        }
    }
}
