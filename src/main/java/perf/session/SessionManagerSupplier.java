/*
 * Supplies one of two dependencies chosen by kind: kind 1 returns the ConfigResolver held by the
 * PerfDependencies source, and any other kind returns the SessionManager singleton. Each value is
 * passed to PreferenceHelper.requireNonNull before it is returned.
 */
package perf.session;

import com.google.firebase.perf.session.SessionManager;

import inject.Supplier;
import perf.PerfDependencies;
import settings.ConfigResolver;
import util.PreferenceHelper;

public final class SessionManagerSupplier implements Supplier {
	public int kind;
	public PerfDependencies source;

	public SessionManagerSupplier(final PerfDependencies source, final int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (kind) {
			default: {
				SessionManager value = SessionManager.getInstance();
				PreferenceHelper.requireNonNull(value);
				return value;
			}
			case 1: {
				ConfigResolver value = source.configResolver;
				PreferenceHelper.requireNonNull(value);
				return value;
			}
		}
	}

	/** Supplies the session manager; the argument is ignored. */
	public SessionManagerSupplier(final int kind) {
		this();
	}

	/**
	 * Sets kind 0, so get takes the default branch, which never reads the still-null source.
	 */
	public SessionManagerSupplier() {
		this.kind = 0;
	}
}
