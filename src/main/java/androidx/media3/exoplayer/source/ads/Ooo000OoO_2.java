/*
 * Runnable that defers a static AdsMediaSource call on a stored source and component listener: tag
 * 0 invokes Oo000oo0, and any other tag invokes Oo00.
 */
package androidx.media3.exoplayer.source.ads;

public final class Ooo000OoO_2 implements Runnable {
    public final int ooo0O0000O00;
    public final AdsMediaSource.ComponentListener ooo0;
    public final AdsMediaSource ooo0O0oOooO;

    /**
     * Parameters come in the order source, listener, tag, with the tag last; the fields are typed,
     * so a type mismatch is caught at compile time, not at run.
     */
    public Ooo000OoO_2(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = adsMediaSource;
        this.ooo0 = componentListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        AdsMediaSource.ComponentListener componentListener = this.ooo0;
        AdsMediaSource adsMediaSource = this.ooo0O0oOooO;
        switch (i) {
            case 0:
                AdsMediaSource.Oo000oo0(adsMediaSource, componentListener);
                return;
            default:
                AdsMediaSource.Oo00(adsMediaSource, componentListener);
                return;
        }
    }
}
