package androidx.media3.exoplayer.offline;

import android.os.Handler;
import android.os.Message;

/**
 * Handler.Callback that forwards each message, with its stored owner, to a static handler chosen
 * by tag: 0 goes to DownloadHelper.MediaPreparer, any other tag to DownloadManager.
 */
public final class ooo0O0000O00 implements Handler.Callback {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;

    public ooo0O0000O00(Object obj, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // The boolean result goes straight back to the Handler, where true means the message was
        // consumed and the Handler's own handleMessage is skipped.
        switch (this.ooo0O0000O00) {
            case 0:
                return DownloadHelper.MediaPreparer.Ooo000OoO((DownloadHelper.MediaPreparer) this.ooo0O0oOooO, message);
            default:
                return DownloadManager.Ooo000OoO((DownloadManager) this.ooo0O0oOooO, message);
        }
    }
}
