/*
 * Runnable that defers a call on a stored RequirementsWatcher.NetworkCallback: tag 0 invokes its
 * static Oo000oo0, and any other tag its static Ooo000OoO.
 */
package androidx.media3.exoplayer.scheduler;

public final class Ooo000OoO_2 implements Runnable {
    public final int ooo0O0000O00;
    public final RequirementsWatcher.NetworkCallback ooo0O0oOooO;

    /**
     * The constructor takes the callback first and the tag second, the reverse of the field order.
     */
    public Ooo000OoO_2(RequirementsWatcher.NetworkCallback networkCallback, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = networkCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.ooo0O0000O00) {
            case 0:
                RequirementsWatcher.NetworkCallback.Oo000oo0(this.ooo0O0oOooO);
                return;
            default:
                RequirementsWatcher.NetworkCallback.Ooo000OoO(this.ooo0O0oOooO);
                return;
        }
    }
}
