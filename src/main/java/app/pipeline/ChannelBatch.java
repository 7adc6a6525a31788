/*
 * Holds a raw list of items together with a coroutine ProducerScope; both references are public
 * and set once in the constructor.
 */
package app.pipeline;

import java.util.List;

public final class ChannelBatch {

    public final List items;
    public final kotlinx.coroutines.channels.ProducerScope channel;

    public ChannelBatch(List items, kotlinx.coroutines.channels.ProducerScope channel) {
        this.items = items;
        this.channel = channel;
    }
}
