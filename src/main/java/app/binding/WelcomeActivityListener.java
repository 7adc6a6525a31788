/*
 * Wraps a WelcomeActivity as an AdListener2, overriding no callbacks of its own.
 */
package app.binding;

import ads.AdListener2;

public final class WelcomeActivityListener implements AdListener2 {
    public final WelcomeActivity delegate;

    public WelcomeActivityListener(WelcomeActivity ownerActivity) {
        this.delegate = ownerActivity;
    }
}
