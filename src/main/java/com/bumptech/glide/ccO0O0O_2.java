/*
 * Runs one of several unrelated actions on a stored object, chosen by the integer tag fixed at
 * construction. The tag also decides how the object is cast, so a caller must pair each tag with
 * the matching type or run() throws ClassCastException. Tags 0 to 10 have explicit cases, and any
 * other value is treated as a coroutine-scoped task. Most cases do a single call, but tag 1 loops
 * forever and tag 8 performs a whole remote config fetch.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

import app.async.help.coroutine.ScopedTask;
import app.utils.PrefsUtils;
import concurrency.ThreadMarker;
import app.util.context.ViewHelper;
import errors.ErrorCode;
import helper.PreferenceHelper;
import app.installations.PersistedInstallation;
import sheet.SheetState;
import sync.CachedConfig;
import sync.ConfigFetcher;
import sync.FetchEvent;
import sync.FetchResult;
import tasks.Task;
import tasks.TaskQueue;

public final class ccO0O0O_2 implements Runnable {
    /**
     * Tag selecting the switch case in run(), with values outside 0 to 10 falling to the default
     * case.
     */
    public final int ooo0O0000O00;

    public final Object ooo0O0oOooO;

    public ccO0O0O_2(Object instance, int taskType) {
        this.ooo0O0000O00 = taskType;
        this.ooo0O0oOooO = instance;
    }

    @Override
    public final void run() {
        switch(ooo0O0000O00) {
            case 0: {
                OooOo0_2 observer = (OooOo0_2) ooo0O0oOooO;
                observer.ooo0.OOO(observer);
                break;
            }
            case 1: {
                TaskQueue tasks = (TaskQueue) ooo0O0oOooO;
                // This loop has no exit, so a runnable built with tag 1 occupies its thread for
                // good, taking and executing queued tasks one after another.
                for(; ; ) {
                    try {
                        Task task = (Task) tasks.queue.remove();
                        tasks.execute(task);
                    } catch(InterruptedException e) {
                        // Restores the interrupt flag that the blocking remove cleared, then keeps
                        // looping rather than ending the worker.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 2: {
                com.github.liuyueyi.quick.transfer.constants.Ooo000OoO_2[] options =
                    (com.github.liuyueyi.quick.transfer.constants.Ooo000OoO_2[]) ooo0O0oOooO;
                PreferenceHelper.removeAll(options);
                break;
            }
            case 3: {
                Runnable runnable = (Runnable) ooo0O0oOooO;
                try {
                    runnable.run();
                } catch(final Exception e) {
                    Log.isLoggable(Oo00_2.o0oo00("Executor"), Log.ERROR);
                }
                break;
            }
            case 4:
                SheetState worker = (SheetState) ooo0O0oOooO;
                // Cleared first so that a further settle step can be scheduled from inside this
                // run.
                worker.settling = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) worker.sheet;
                // While the drag helper reports more settling work, it reschedules toward the same
                // target. Once motion ends, a sheet still in the settling state is moved to the
                // target state.
                if(behavior.OoooOo != null && behavior.OoooOo.continueSettling(true)) {
                    worker.settleTo(worker.targetState);
                } else if(behavior.ooo000OOo0 == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.oo0O(worker.targetState);
                }
                break;
            case 5: {
                View view = (View) ooo0O0oOooO;
                InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 6:
                ((ThreadLocal) ((ThreadMarker) ooo0O0oOooO).threadLocal).set(Boolean.TRUE);
                break;
            case 7:
                AppStartTrace trace = (AppStartTrace) ooo0O0oOooO;
                // The flag is set only if the field checked here has not been filled by the time
                // this runnable executes.
                if(trace.oo0O == null) {
                    trace.OO = true;
                }
                break;
            case 8: {
                ConfigFetcher fetcher = (ConfigFetcher) ooo0O0oOooO;
                if(!fetcher.canFetch()) {
                    return;
                }
                CachedConfig cachedConfig = fetcher.cache.get();
                Date currentTime = new Date(fetcher.clock.currentTimeMillis());
                // For example, with expiresAt at 5000 ms and the clock at 4000 ms, the cached
                // values are served and no connection is opened.
                if(currentTime.before(cachedConfig.expiresAt)) {
                    fetcher.useCachedValues();
                    return;
                }

                synchronized(fetcher) {
                    // Set under the fetcher's lock, like status and the reset below, so other
                    // threads reading these fields see consistent values.
                    fetcher.fetching = true;
                }
                HttpURLConnection connection = null;
                Integer responseCode = null;
                FetchResult fetchResult = null;

                try {
                    connection = fetcher.openConnection();
                    responseCode = connection.getResponseCode();
                    if(responseCode == HttpURLConnection.HTTP_OK) {
                        synchronized(fetcher) {
                            fetcher.status = 8;
                        }
                        fetcher.cache.recordEvent(FetchEvent.FETCH_SUCCESS, 0);
                        fetchResult = fetcher.parseResponse(connection);
                        HttpURLConnection resultConnection = fetchResult.connection;
                        if(resultConnection != null) {
                            try {
                                // The body is read only from the connection carried by the parse
                                // result, and that connection is disconnected in finally whether
                                // or not reading fails.
                                InputStream inputStream = resultConnection.getInputStream();
                                fetchResult.readBody(inputStream);
                                inputStream.close();
                            } catch(IOException e) {
                                // Ignored; the connection is disconnected below.
                            } finally {
                                resultConnection.disconnect();
                            }
                        }
                    }
                } catch(IOException e) {
                    // Handled in the finally block.
                } finally {
                    ConfigFetcher.disconnect(connection);
                    synchronized(fetcher) {
                        // Reset in finally so an IOException anywhere above still clears the
                        // in-progress flag.
                        fetcher.fetching = false;
                    }
                    // A null code means no response arrived before an IOException, and that case
                    // is treated like a usable code, which records the fetch time.
                    boolean useCached = responseCode == null || ConfigFetcher.isUsable(responseCode);
                    if(useCached) {
                        fetcher.saveLastFetch(new Date(fetcher.clock.currentTimeMillis()));
                    }
                    if(!useCached && responseCode != HttpURLConnection.HTTP_OK) {
                        String errorMessage =
                            String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                responseCode);
                        // For 403 the formatted message, which would end in "HTTP status code:
                        // 403", is replaced by the text read from the error stream.
                        if(responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            errorMessage = ConfigFetcher.readErrorStream(connection.getErrorStream());
                        }
                        new FirebaseRemoteConfigServerException(responseCode, errorMessage,
                            ErrorCode.CONFIG_UPDATE_STREAM_ERROR);
                        fetcher.notifyFailure();
                    } else {
                        fetcher.useCachedValues();
                    }
                }
                break;
            }
            case 9: {
                PersistedInstallation installation = (PersistedInstallation) ooo0O0oOooO;
                TextView textView = (TextView) installation.second;
                // Setting the text to its current value makes the TextView run its text-setting
                // path again without changing the content.
                textView.setText(textView.getText());
                break;
            }
            case 10: {
                TextView textView = (TextView) ooo0O0oOooO;
                textView.setText(textView.getText());
                break;
            }
            default:
                ScopedTask inner = (ScopedTask) ooo0O0oOooO;
                // Preferences are initialised only while the task's job is still active, so a
                // cancelled scope skips the work.
                if(inner.job.isActive()) {
                    PrefsUtils.initPrefs(ViewHelper.getAppContext());
                }
        }
    }
}
