/*
 * Runnable that defers one of three static ProgressiveMediaPeriod calls on a stored period: tag 0
 * calls oooo0O00o0, tag 1 calls Oo00, and any other tag calls Oo000oo0.
 */
package androidx.media3.exoplayer.source;

public final class o0oooOOooOO implements Runnable {
    public final int ooo0O0000O00;
    public final ProgressiveMediaPeriod ooo0O0oOooO;

    /**
     * The period comes first and the tag second, and the tag alone decides which call runs.
     */
    public o0oooOOooOO(ProgressiveMediaPeriod progressiveMediaPeriod, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = progressiveMediaPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        ProgressiveMediaPeriod progressiveMediaPeriod = this.ooo0O0oOooO;
        switch (i) {
            case 0:
                ProgressiveMediaPeriod.oooo0O00o0(progressiveMediaPeriod);
                return;
            case 1:
                ProgressiveMediaPeriod.Oo00(progressiveMediaPeriod);
                return;
            default:
                ProgressiveMediaPeriod.Oo000oo0(progressiveMediaPeriod);
                return;
        }
    }
}
