/*
 * Runnable that, when run, calls one of three static OfflineLicenseHelper methods with the stored
 * DrmSession, helper and o00OoOo0OOO future. Two constructors fill the same fields with different
 * parameter orders, and the three-argument one fixes kind at 0.
 */
package androidx.media3.exoplayer.drm;

import com.google.common.util.concurrent.o00OoOo0OOO;

public final class OoooO0OO00o implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final DrmSession session;
    public final o00OoOo0OOO callback;

    /**
     * This constructor always sets kind to 0, so run() always reaches oooo0O00o0.
     */
    public OoooO0OO00o(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, o00OoOo0OOO future) {
        this.kind = 0;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.callback = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments always go out in the order session, helper, future, whichever constructor
        // built the object.
        switch (this.kind) {
            case 0:
                OfflineLicenseHelper.oooo0O00o0(this.session, this.helper, this.callback);
                return;
            case 1:
                OfflineLicenseHelper.Ooo000OoO(this.session, this.helper, this.callback);
                return;
            default:
                OfflineLicenseHelper.Oo000oo0(this.session, this.helper, this.callback);
                return;
        }
    }

    /**
     * Here the caller supplies kind: 1 reaches Ooo000OoO, and 2 or any other nonzero value reaches
     * Oo000oo0.
     */
    public OoooO0OO00o(OfflineLicenseHelper offlineLicenseHelper, o00OoOo0OOO future, DrmSession drmSession, int i) {
        this.kind = i;
        this.helper = offlineLicenseHelper;
        this.callback = future;
        this.session = drmSession;
    }
}
