/*
 * Runnable that defers one of three static download calls until run, choosing the call by the tag
 * fixed at construction and passing the stored target and argument.
 */
package androidx.media3.exoplayer.offline;

import java.io.IOException;

public final class OOO implements Runnable {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;
    public final Object ooo0;

    public OOO(int i, Object target, Object argument) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = target;
        this.ooo0 = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        Object argument = this.ooo0;
        Object target = this.ooo0O0oOooO;
        // The tag must match the stored types: 0 expects a DownloadManagerHelper and a
        // DownloadService, 1 a DownloadHelper and a Callback, and any other value a DownloadHelper
        // and an IOException; otherwise run throws ClassCastException.
        switch (i) {
            case 0:
                DownloadService.DownloadManagerHelper.Ooo000OoO((DownloadService.DownloadManagerHelper) target, (DownloadService) argument);
                return;
            case 1:
                DownloadHelper.Oo00((DownloadHelper) target, (DownloadHelper.Callback) argument);
                return;
            default:
                DownloadHelper.oooo0O00o0((DownloadHelper) target, (IOException) argument);
                return;
        }
    }
}
