/*
 * Holds one final SourceConfig reference, assigned once in the constructor.
 */
package app.dialog;

public final class ConfigWrapper {
    public final SourceConfig config;

    public ConfigWrapper(SourceConfig sourceConfig) {
        this.config = sourceConfig;
    }
}
