/*
 * Supplies a saved-state Bundle to a SavedStateRegistry by delegating to a static method. Tag 0
 * treats the stored object as a FragmentActivity and any other tag treats it as a FragmentManager,
 * and the delegate's Bundle is returned unchanged.
 */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ooo0O0000O00 implements SavedStateRegistry.SavedStateProvider {
    public final int Ooo000OoO;
    public final Object Oo000oo0;

    public ooo0O0000O00(Object obj, int i) {
        this.Ooo000OoO = i;
        this.Oo000oo0 = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = this.Ooo000OoO;
        Object obj = this.Oo000oo0;
        switch (i) {
            case 0:
                return FragmentActivity.o00OoOo0OOO((FragmentActivity) obj);
            default:
                return FragmentManager.ooo0O0000O00((FragmentManager) obj);
        }
    }
}
