/*
 * Forwards key checks, readiness checks and lookups to a delegate held in an atomic reference.
 * While no delegate is set, it answers false or the shared EMPTY helper.
 */
package app.delegate;

import app.reader.core.AppHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.actions.DispatchingCallback;

import app.registry.ListenerRegistry;

import app.config.ConfigHost;

public final class DelegatingProxy
        implements Delegate {

    public static final AppHelper EMPTY = new AppHelper(null);

    public final AtomicReference<Delegate> delegate = new AtomicReference<>(null);

    public final ConfigHost config;

    public DelegatingProxy(ConfigHost config) {
        this.config = config;
        ((ListenerRegistry) config).addListener(new DispatchingCallback(this, 11));
    }

    public final boolean hasKey(String k) {
        // Reading the reference once means a concurrent swap cannot change it between the null
        // check and the call.
        Delegate local = delegate.get();
        // Any delegate that is set must be a DelegatingProxy, because of this cast.
        return local != null && ((DelegatingProxy) local).hasKey(k);
    }

    public final boolean isReady() {
        Delegate local = delegate.get();
        return local != null && ((DelegatingProxy) local).isReady();
    }

    public final AppHelper lookup(String k) {
        Delegate local = delegate.get();
        return local == null ? EMPTY : ((DelegatingProxy) local).lookup(k);
    }
}
