/*
 * Holds the dependencies handed out by the perf providers: PerfProvider reads remoteConfig, and
 * SwitchingProvider reads startupTrace and backgroundTrace.
 */
package perf;

import component.ComponentProvider;

import refresh.RefreshCallback;

import settings.ConfigResolver;

public final class PerfDependencies {
    public final RefreshCallback remoteConfig;
    public final ConfigResolver configResolver;
    public final ComponentProvider backgroundTrace;
    public final ComponentProvider startupTrace;

    /**
     * Takes its arguments in the order remoteConfig, configResolver, startupTrace,
     * backgroundTrace, which is not the field declaration order.
     */
    public PerfDependencies(RefreshCallback remoteConfig, ConfigResolver configResolver, ComponentProvider startupTrace, ComponentProvider backgroundTrace) {
        this.remoteConfig = remoteConfig;
        this.configResolver = configResolver;
        this.startupTrace = startupTrace;
        this.backgroundTrace = backgroundTrace;
    }
}
