/*
 * Builder for DefaultInstances messages that starts from that type's shared default instance and
 * adds no setters.
 */
package SylaVia;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultMessage
        extends GeneratedMessageLite.Builder<DefaultInstances, DefaultMessage> {

    // ========== Constructors ==========

    public DefaultMessage() {
        super(DefaultInstances.getDefaultInstance());
    }
}
