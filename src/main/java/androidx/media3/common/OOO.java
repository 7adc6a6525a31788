/*
 * Supplier that binds a SimpleBasePlayer.State and an int, and on every get() passes both to one
 * of three SimpleBasePlayer methods chosen by tag.
 */
package androidx.media3.common;

import com.google.common.base.Supplier;

public final class OOO implements Supplier {
    public final int ooo0;
    public final int ooo0O0000O00;
    public final SimpleBasePlayer.State ooo0O0oOooO;

    /**
     * The int argument comes before the tag in the parameter list but is stored in a different
     * field, so swapping them at a call site silently picks the wrong branch.
     */
    public OOO(SimpleBasePlayer.State state, int i, int i2) {
        this.ooo0O0000O00 = i2;
        this.ooo0O0oOooO = state;
        this.ooo0 = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.ooo0O0000O00;
        int i2 = this.ooo0;
        SimpleBasePlayer.State state = this.ooo0O0oOooO;
        switch (i) {
            case 0:
                return SimpleBasePlayer.OO0OOo000O(state, i2);
            case 1:
                return SimpleBasePlayer.ccO0O0O(state, i2);
            default:
                return SimpleBasePlayer.OOo0(state, i2);
        }
    }
}
