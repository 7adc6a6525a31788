/*
 * Builder for ResourceOpener messages that is seeded from its default instance and has no setters
 * of its own.
 */
package SylaVia;

import com.google.protobuf.GeneratedMessageLite;

public final class RootMessage
        extends GeneratedMessageLite.Builder<ResourceOpener, RootMessage> {

    public RootMessage() {
        super(ResourceOpener.getDefaultInstance());
    }
}
