package app.pipeline;

import java.util.List;

/**
 * Pairs items with a channel; both references are stored as passed, uncopied.
 */
public final class ChannelBatch {

    public final List items;
    public final kotlinx.coroutines.channels.oOOooOooO0O0_2 channel;

    public ChannelBatch(List items, kotlinx.coroutines.channels.oOOooOooO0O0_2 channel) {
        this.items = items;
        this.channel = channel;
    }
}
