package app.threading2;

import app.reader.core.AppHelper;
import app.reader.core.ErrorReporterDefaults;

public interface UncaughtErrorHandler {

    /**
     * Shared instance built once with a null ErrorReporterDefaults.
     */
    public static final AppHelper DEFAULT_HANDLER = new AppHelper((ErrorReporterDefaults) null);

    void onError(Throwable th);
}
