/*
 * InstanceProvider choosing its result by the switch id fixed at construction. Id 0 gives
 * MetricsConfig.getInstance(), id 1 the startupTrace provider, and any other id the
 * backgroundTrace provider. Each result passes through PreferenceHelper.checkNotNull.
 */
package perf;

import component.ComponentProvider;

import inject.InstanceProvider;

import metrics.MetricsConfig;

import prefs.PreferenceHelper;

public final class SwitchingProvider implements InstanceProvider {
    public final int switchId;
    public final PerfDependencies factory;

    @Override
    public final Object get() {
        PerfDependencies depsFactory = this.factory;
        int switchId = this.switchId;
        switch (switchId) {
            case 0:
                MetricsConfig gaugeManager = MetricsConfig.getInstance();
                PreferenceHelper.checkNotNull(gaugeManager);
                return gaugeManager;
            case 1:
            default:
                // Case 1 and default share this branch, so the id is tested again here to pick
                // between the two trace providers.
                ComponentProvider trace = switchId == 1 ? depsFactory.startupTrace : depsFactory.backgroundTrace;
                PreferenceHelper.checkNotNull(trace);
                return trace;
        }
    }

    public SwitchingProvider(PerfDependencies factory, int id) {
        this.switchId = id;
        this.factory = factory;
    }
}
