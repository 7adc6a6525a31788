/*
 * Groups four unrelated roles behind one class, and the constructor used decides what the three
 * Object fields hold and which methods are meaningful. In the disk-cache role they hold the cache,
 * its entry and per-value written flags. In the registry role they hold the inputs to a lazy
 * registry build done by get(). The other two roles pair a task executor with callbacks, or a
 * config holder with an atomic reference and a marked buffer pool.
 */
package com.bumptech.glide;

import androidx.tracing.Trace;

import config.ConfigHolder;
import app.util.context.ViewHelper;
import diskcache.DiskCache;
import app.diskcache.DiskCacheEntry;
import pool.BufferPool;
import tasks.TaskExecutor;
import app.threading.ValueProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class OoooO0OO00o implements ValueProvider, com.bumptech.glide.manager.o0oOooO_2 {
    public final Object  OOO;
    public final Object  ooo0;
    /**
     * In the registry role this is true only while get() is building, and in the config role it
     * stores the initializing flag passed in.
     */
    public       boolean ooo0O0000O00;
    public final Object  ooo0O0oOooO;

    public OoooO0OO00o(DiskCache diskCache, DiskCacheEntry entry) {
        OOO              = diskCache;
        this.ooo0O0oOooO = entry;
        // Holds one written flag per cache value, but only for an entry that is not yet readable,
        // and is null otherwise.
        ooo0             = entry.readable ? null : new boolean[diskCache.valueCount];
    }

    // Ends this edit without committing it.
    public final void Ooo000OoO() throws IOException {
        DiskCache.completeEdit((DiskCache) OOO, this, false);
    }

    // Returns the dirty file of the first value; for an unreadable entry it is marked as written.
    public final File Oo000oo0() {
        synchronized((DiskCache) OOO) {
            DiskCacheEntry entry = (DiskCacheEntry) ooo0O0oOooO;
            // Only the editor currently registered on the entry may hand out its files, so a
            // replaced or finished editor gets IllegalStateException.
            if(entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if(!entry.readable) {
                ((boolean[]) ooo0)[0] = true;
            }
            File rawDirtyFile = entry.dirtyFiles[0];
            ((DiskCache) OOO).directory.mkdirs();
            return rawDirtyFile;
        }
    }

    public OoooO0OO00o(Oo000oo0_2 glide, ArrayList modules, ViewHelper appModule) {
        ooo0O0oOooO = glide;
        ooo0        = modules;
        OOO         = appModule;
    }

    @Override
    public final Object get() {
        // Building the registry can call back into this provider, and the flag turns that reentry
        // into an immediate error instead of unbounded recursion.
        if(ooo0O0000O00) {
            throw new IllegalStateException(
                "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, "
                    + "Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }

        Trace.beginSection("Glide registry");
        ooo0O0000O00 = true;
        try {
            return o0oOoOOo0_2.Ooo000OoO((Oo000oo0_2) ooo0O0oOooO, (List) ooo0, (ViewHelper) OOO);
        } finally {
            // Cleared in finally so a build that throws does not leave every later get() rejected
            // as recursive.
            ooo0O0000O00 = false;
            Trace.endSection();
        }
    }

    public OoooO0OO00o(TaskExecutor tasks, com.bumptech.glide.manager.ccO0O0O_2 callbacks) {
        // The helper receives this instance, so it is created before the other fields are set and
        // must not rely on them during construction.
        OOO              = new com.bumptech.glide.manager.o0oOO00_2(this);
        this.ooo0        = tasks;
        this.ooo0O0oOooO = callbacks;
    }

    public OoooO0OO00o(ConfigHolder holder, boolean initializing) {
        OOO = holder;
        ooo0 = new AtomicReference<>(null);
        this.ooo0O0000O00 = initializing;
        // An initializing holder gets an 8192-sized pool, and any other gets 1024.
        BufferPool pool = new BufferPool(initializing ? 8192 : 1024);
        ooo0O0oOooO = new AtomicMarkableReference<>(pool, false);
    }
}
