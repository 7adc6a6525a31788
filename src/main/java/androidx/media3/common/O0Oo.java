/*
 * Computes a value from a SimpleBasePlayer.State on demand as a Guava Supplier. The tag fixed at
 * construction selects one of nine static SimpleBasePlayer methods, and every get() calls it again
 * with the stored state, because nothing is cached here.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class O0Oo implements Supplier {
    public final int ooo0O0000O00;
    public final SimpleBasePlayer.State ooo0O0oOooO;

    public O0Oo(SimpleBasePlayer.State state, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.ooo0O0000O00;
        SimpleBasePlayer.State state = this.ooo0O0oOooO;
        // Tags 0 to 7 each map to their own method. Tag 8, and any other value, whether larger or
        // negative, falls to the default branch.
        switch (i) {
            case 0:
                return SimpleBasePlayer.O0Oo(state);
            case 1:
                return SimpleBasePlayer.O0OoOO(state);
            case 2:
                return SimpleBasePlayer.oOOo(state);
            case 3:
                return SimpleBasePlayer.ooo0O0000O00(state);
            case 4:
                return SimpleBasePlayer.o0O00o0(state);
            case 5:
                return SimpleBasePlayer.ooo0O0oOooO(state);
            case 6:
                return SimpleBasePlayer.oo0O(state);
            case 7:
                return SimpleBasePlayer.o0oOooO(state);
            default:
                return SimpleBasePlayer.OOO00o0ooO(state);
        }
    }
}
