/*
 * Runnable holding one object and a tag; when run, tag 0 passes it to
 * DownloadService.ForegroundNotificationUpdater.Ooo000OoO and any other tag passes it to
 * DownloadHelper.Ooo000OoO.
 */
package androidx.media3.exoplayer.offline;

public final class o0oooOOooOO implements Runnable {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;

    public o0oooOOooOO(Object obj, int i) {
        this.ooo0O0000O00 = i;
        // The object's type is checked only by the cast inside run, so a mismatch with the tag
        // fails there.
        this.ooo0O0oOooO = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.ooo0O0000O00) {
            case 0:
                DownloadService.ForegroundNotificationUpdater.Ooo000OoO((DownloadService.ForegroundNotificationUpdater) this.ooo0O0oOooO);
                return;
            default:
                DownloadHelper.Ooo000OoO((DownloadHelper) this.ooo0O0oOooO);
                return;
        }
    }
}
