/*
 * Registers an OnBackInvokedCallback on the given dispatcher at the fixed priority 1000000;
 * callbacks with higher priority receive back events first.
 */
package belverix;

import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

public abstract class BackCallbackRegistrar {
    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }
}
