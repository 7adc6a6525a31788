/*
 * Declares an error callback and exposes one shared AppHelper instance that NamedThreadFactory
 * uses.
 */
package app.threading2;

import app.reader.core.AppHelper;

public interface UncaughtErrorHandler {

    /**
     * Shared instance built once.
     */
    public static final AppHelper DEFAULT_HANDLER = new AppHelper();

    void onError(Throwable th);
}
