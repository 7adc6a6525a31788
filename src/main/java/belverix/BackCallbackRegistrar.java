package belverix;

import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.Oo000oo0_2;

public abstract class BackCallbackRegistrar {
    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher, Oo000oo0_2 onBackInvokedCallback) {
        // 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback runs ahead of
        // default-priority ones.
        dispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }
}
