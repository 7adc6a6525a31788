/*
 * Runnable that defers one of two ads-related calls: tag 0 reports an IOException for a
 * MediaPeriodId to AdPrepareListener.Oo000oo0, and any other tag passes a map and a Timeline to
 * ServerSideAdInsertionMediaSource.Ooo000OoO.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.OO00Ooo0_2;

import java.io.IOException;

public final class Oo00_2 implements Runnable {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;
    public final Object ooo0;
    public final Object OOO;

    /**
     * The tag is the second constructor parameter, placed between target and argument, unlike the
     * tag-first constructors of the sibling runnables.
     */
    public Oo00_2(Object target, int i, Object argument, Object extra) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = target;
        this.ooo0 = argument;
        this.OOO = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        Object extra = this.OOO;
        Object argument = this.ooo0;
        Object target = this.ooo0O0oOooO;
        // The third object is an IOException for tag 0 but a Timeline otherwise, so callers must
        // pair it with the right tag.
        switch (i) {
            case 0:
                AdsMediaSource.AdPrepareListener.Oo000oo0((AdsMediaSource.AdPrepareListener) target, (MediaSource.MediaPeriodId) argument, (IOException) extra);
                return;
            default:
                ServerSideAdInsertionMediaSource.Ooo000OoO((ServerSideAdInsertionMediaSource) target, (OO00Ooo0_2) argument, (Timeline) extra);
                return;
        }
    }
}
