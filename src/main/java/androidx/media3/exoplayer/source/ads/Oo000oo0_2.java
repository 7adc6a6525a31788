/*
 * Runnable that defers an AdsMediaSource listener call: tag 0 passes a MediaPeriodId to
 * AdPrepareListener.Ooo000OoO, and any other tag passes an AdPlaybackState to
 * ComponentListener.Ooo000OoO.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.exoplayer.source.MediaSource;

public final class Oo000oo0_2 implements Runnable {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;
    public final Object ooo0;

    public Oo000oo0_2(int i, Object target, Object argument) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = target;
        this.ooo0 = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        Object argument = this.ooo0;
        Object target = this.ooo0O0oOooO;
        // The casts run only here, so if the stored target and argument do not match the tag, run
        // throws ClassCastException instead of the constructor.
        switch (i) {
            case 0:
                AdsMediaSource.AdPrepareListener.Ooo000OoO((AdsMediaSource.AdPrepareListener) target, (MediaSource.MediaPeriodId) argument);
                return;
            default:
                AdsMediaSource.ComponentListener.Ooo000OoO((AdsMediaSource.ComponentListener) target, (AdPlaybackState) argument);
                return;
        }
    }
}
