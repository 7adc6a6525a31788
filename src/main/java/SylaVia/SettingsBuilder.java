/*
 * Builder for Settings in which each setter first calls copyOnWrite and then writes through a
 * static Settings helper onto the builder's instance.
 */
package SylaVia;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder
        extends GeneratedMessageLite.Builder<Settings, SettingsBuilder> {

    // ========== Constructors ==========

    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    // ========== Methods ==========

    public final void setSettings(Settings value) {
        // copyOnWrite gives the builder a mutable instance of its own, so messages built earlier
        // are not changed by this write.
        copyOnWrite();
        Settings.setSettingsValue(instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        Settings.setLabelValue(instance, value);
    }

    public final void putLongValue(long value, String label) {
        // A null label throws NullPointerException here, before any copy is made. The key is the
        // second argument, so putLongValue(5L, "a") stores a→5.
        label.getClass();
        copyOnWrite();
        Settings.getMutableValuesMap(instance).put(label, value);
    }

    public final void setCount(long value) {
        copyOnWrite();
        Settings.setCountValue(instance, value);
    }

    public final void setLimit(long value) {
        copyOnWrite();
        Settings.setLimitValue(instance, value);
    }
}
