/*
 * A Runnable that holds a Context and, when run, passes it to one of two static
 * ProfileInstallerInitializer methods: selector 0 calls Oo000oo0 and any other value calls Oo00.
 */
package androidx.profileinstaller;

import android.content.Context;

public final class Oo000oo0_2 implements Runnable {
    // Selects which initializer step this instance runs.
    public final int ooo0O0000O00;
    public final Context ooo0O0oOooO;

    /**
     * Note that the context comes first here but the selector is assigned first in the body.
     */
    public Oo000oo0_2(Context context, int i) {
        this.ooo0O0000O00 = i;
        this.ooo0O0oOooO = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.ooo0O0000O00) {
            case 0:
                ProfileInstallerInitializer.Oo000oo0(this.ooo0O0oOooO);
                return;
            default:
                ProfileInstallerInitializer.Oo00(this.ooo0O0oOooO);
                return;
        }
    }
}
