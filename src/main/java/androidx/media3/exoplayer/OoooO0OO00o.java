/*
 * ListenerSet event that hands one stored int to each Player.Listener through one of two static
 * ExoPlayerImpl methods, chosen by kind.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class OoooO0OO00o implements ListenerSet.Event {
    public final int kind;
    public final int value;

    /**
     * The parameters are reversed relative to the fields: the first int becomes value and the
     * second becomes kind, so new OoooO0OO00o(5, 0) sends 5 to Ooo000OoO.
     */
    public OoooO0OO00o(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Any kind other than 0 goes to oOoo0O0Oo.
        switch (this.kind) {
            case 0:
                ExoPlayerImpl.Ooo000OoO(this.value, (Player.Listener) listener);
                return;
            default:
                ExoPlayerImpl.oOoo0O0Oo(this.value, (Player.Listener) listener);
                return;
        }
    }
}
