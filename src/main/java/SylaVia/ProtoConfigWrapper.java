/*
 * Builder for ProtoConfig messages that starts from the default instance. Each getter casts the
 * protobuf-lite builder's current instance to ProtoConfig and delegates to it. Implementing
 * ViewModelFactoryProvider lets the same getters be read while the message is still being built.
 */
package SylaVia;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoConfigWrapper extends GeneratedMessageLite.Builder
        implements ViewModelFactoryProvider {
    public ProtoConfigWrapper() {
        super(ProtoConfig.getDefaultInstance());
    }


    @Override
    public OwnerHolder getUnknownFields() {
        return ((ProtoConfig) this.instance).getUnknownFields();
    }

    @Override
    public boolean isMutable() {
        return ((ProtoConfig) this.instance).isMutable();
    }

    @Override
    public boolean isEnabled() {
        return ((ProtoConfig) this.instance).isEnabled();
    }

    @Override
    public Settings getSettings() {
        return ((ProtoConfig) this.instance).getSettings();
    }

    @Override
    public HeaderBindingProvider getMemoizedInfo() {
        return ((ProtoConfig) this.instance).getMemoizedInfo();
    }

    @Override
    public boolean isFieldSet() {
        return ((ProtoConfig) this.instance).isFieldSet();
    }
}
