/*
 * Builds a new component on every get() call from four injected providers, with kind choosing the
 * result type. When kind is 0 the providers are read as context, store, callback and dispatcher,
 * and a ContextOwner is returned. Any other kind reads them as executor, store, listener and error
 * handler and returns a TaskOwner. All four providers are queried in order on each call, and
 * nothing is cached between calls.
 */
package app.factory;

import app.actions.ActionCallback;
import app.actions.ContextOwner;
import app.actions.OnSourceSelectListener;
import app.actions.TaskOwner;
import app.binding.InstanceFactory;
import app.dispatch.Dispatcher;
import app.handler.ErrorHandler;
import app.persistence.Store;
import app.provision.InstanceProvider;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Creates one of two components from four providers; {@code kind} selects which one.
 */
public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider firstProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    /**
     * Only 0 is special; every other value, negatives included, selects the TaskOwner branch.
     */
    public final int kind;


    public ServiceFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceFactory thirdProvider, InstanceProvider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The casts assume the providers supply these types; a mismatch throws
                // ClassCastException when get() runs.
                Context context = (Context) firstProvider.get();
                Store store = (Store) secondProvider.get();
                ActionCallback callback = (ActionCallback) thirdProvider.get();
                // Resolved but not passed on.
                Dispatcher dispatcher = (Dispatcher) fourthProvider.get();
                return new ContextOwner(context, store, callback);
            }
            default: {
                Executor executor = (Executor) firstProvider.get();
                Store store = (Store) secondProvider.get();
                OnSourceSelectListener listener = (OnSourceSelectListener) thirdProvider.get();
                ErrorHandler handler = (ErrorHandler) fourthProvider.get();
                return new TaskOwner(executor, store, listener, handler);
            }
        }
    }
}
