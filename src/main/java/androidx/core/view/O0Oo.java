/*
 * Runs one of two deferred actions, chosen by the integer tag given at construction: tag 0 passes
 * the stored object as a View to WindowInsetsControllerCompat.Impl20, and any other tag passes it
 * as a Function0 to ViewKt.
 */
package androidx.core.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class O0Oo implements Runnable {
    public final int ooo0O0000O00;
    public final Object ooo0O0oOooO;

    public O0Oo(Object obj, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.ooo0O0000O00;
        Object obj = this.ooo0O0oOooO;
        // Every tag except 0 takes the default branch, so a View stored with a non-zero tag fails
        // the Function0 cast.
        switch (i) {
            case 0:
                WindowInsetsControllerCompat.Impl20.Ooo000OoO((View) obj);
                return;
            default:
                ViewKt.Ooo000OoO((Function0) obj);
                return;
        }
    }
}
