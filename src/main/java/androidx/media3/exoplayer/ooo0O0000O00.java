/*
 * Guava Supplier that, on each get call, returns whatever one of four static ExoPlayer.Builder
 * methods yields for the stored MediaSource.Factory.
 */
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class ooo0O0000O00 implements Supplier {
    public final int kind;
    public final MediaSource.Factory factory;

    public ooo0O0000O00(MediaSource.Factory factory, int i) {
        this.kind = i;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kinds 0 to 2 pick fixed methods; 3 and every other value fall to OOO, so an out-of-range
        // kind is not rejected.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.OoooO0OO00o(this.factory);
            case 1:
                return ExoPlayer.Builder.Oo000oo0(this.factory);
            case 2:
                return ExoPlayer.Builder.o0oOoOOo0(this.factory);
            default:
                return ExoPlayer.Builder.OOO(this.factory);
        }
    }
}
