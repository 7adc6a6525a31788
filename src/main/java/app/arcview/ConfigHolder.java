/*
 * Holds one final ClickDelegateView reference, assigned once in the constructor.
 */
package app.arcview;

public final class ConfigHolder {
    public final ClickDelegateView view;

    public ConfigHolder(ClickDelegateView clickDelegateView) {
        this.view = clickDelegateView;
    }
}
