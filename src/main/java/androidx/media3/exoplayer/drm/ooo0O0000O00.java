/*
 * Runnable that, when run, passes the stored EventDispatcher and DrmSessionEventListener to one of
 * four static methods on DrmSessionEventListener.EventDispatcher, selected by kind.
 */
package androidx.media3.exoplayer.drm;

public final class ooo0O0000O00 implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    /**
     * Both references are stored as given, with no null checks here; the kind is the trailing int.
     */
    public ooo0O0000O00(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.kind = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 map one-to-one to their methods; every other value, for example 3 or 7,
        // reaches ooo0O0oOooO.
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.oooo0O00o0(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.Ooo000OoO(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.ooo0O0000O00(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.ooo0O0oOooO(this.dispatcher, this.listener);
                return;
        }
    }
}
