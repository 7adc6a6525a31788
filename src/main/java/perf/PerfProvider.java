/*
 * InstanceProvider that returns one of two objects, chosen by the switch id fixed at construction.
 * Id 0 gives the RefreshCallback held in PerfDependencies; any other id gives
 * RemoteConfigManager.getInstance(). Each result passes through PreferenceHelper.checkNotNull
 * before it is returned.
 */
package perf;

import refresh.RefreshCallback;

import inject.InstanceProvider;

import prefs.PreferenceHelper;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class PerfProvider implements InstanceProvider {
    public final int switchId;
    public final PerfDependencies factory;

    @Override
    public final Object get() {
        int switchId = this.switchId;
        PerfDependencies factory = this.factory;
        // Any id other than 0, including negative ones, takes the RemoteConfigManager branch, so
        // no id is rejected.
        switch (switchId) {
            case 0:
                RefreshCallback rcc = factory.remoteConfig;
                PreferenceHelper.checkNotNull(rcc);
                return rcc;
            default:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                PreferenceHelper.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
        }
    }

    public PerfProvider(PerfDependencies factory, int id) {
        this.switchId = id;
        this.factory = factory;
    }
}
