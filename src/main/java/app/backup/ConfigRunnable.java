package app.backup;

import app.utils.PrefsUtils;
import app.util.context.ViewHelper;

public final class ConfigRunnable implements Runnable {
    /**
     * Not final, so setting kind to 0 before run() makes the task store preferences.
     */
    public int kind;

    /**
     * The no-argument form uses kind 1, so running it does nothing.
     */
    public ConfigRunnable() {
        this(1);
    }

    // Only kind 0 does any work; every other kind is a no-op.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PrefsUtils.store(ViewHelper.getAppContext());
                return;
            default:
                return;
        }
    }

    public ConfigRunnable(int i) {
        this.kind = i;
    }
}
