/*
 * Builder for EmptyDefaults messages that seeds itself from the default instance and adds nothing.
 */
package SylaVia;

import com.google.protobuf.GeneratedMessageLite;

public final class GlideRegistry
        extends GeneratedMessageLite.Builder<EmptyDefaults, GlideRegistry> {

    public GlideRegistry() {
        super(EmptyDefaults.getDefaultInstance());
    }
}
