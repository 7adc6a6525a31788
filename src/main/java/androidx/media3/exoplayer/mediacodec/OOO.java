/*
 * Adapts MediaCodecUtil.ScoreProvider to a static MediaCodecUtil scoring method: tag 0 selects
 * Oo000oo0, and any other tag selects Ooo000OoO.
 */
package androidx.media3.exoplayer.mediacodec;

public final class OOO implements MediaCodecUtil.ScoreProvider {
    public final int Ooo000OoO;

    public OOO(int i) {
        this.Ooo000OoO = i;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider
    public final int getScore(Object obj) {
        switch (this.Ooo000OoO) {
            case 0:
                // Both branches cast the argument to MediaCodecInfo, so any other object type
                // throws ClassCastException.
                return MediaCodecUtil.Oo000oo0((MediaCodecInfo) obj);
            default:
                return MediaCodecUtil.Ooo000OoO((MediaCodecInfo) obj);
        }
    }
}
