/*
 * A Runnable that captures a diagnostics callback, an int code and a data object, then hands all
 * three unchanged to one of two static ProfileInstaller methods, chosen by the selector field.
 */
package androidx.profileinstaller;

public final class Ooo000OoO_2 implements Runnable {
    // Selects which diagnostics dispatch this instance performs.
    public final int ooo0O0000O00;
    public final ProfileInstaller.DiagnosticsCallback ooo0O0oOooO;
    public final Object OOO;
    public final int ooo0;

    /**
     * The selector is the last constructor argument, so do not confuse it with code, which is the
     * second argument and is only passed through.
     */
    public Ooo000OoO_2(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object data, int id) {
        this.ooo0O0000O00 = id;
        this.ooo0O0oOooO = diagnosticsCallback;
        this.ooo0 = code;
        this.OOO = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.ooo0O0000O00;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.ooo0O0oOooO;
        Object data = this.OOO;
        int code = this.ooo0;
        // Selector 0 calls Oo000oo0 and any other value calls Ooo000OoO, and both receive the same
        // callback, code and data.
        switch (id) {
            case 0:
                ProfileInstaller.Oo000oo0(diagnosticsCallback, code, data);
                return;
            default:
                ProfileInstaller.Ooo000OoO(diagnosticsCallback, code, data);
                return;
        }
    }
}
