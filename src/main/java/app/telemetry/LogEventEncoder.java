/*
 * Writes a LogSourceStats value into an EncoderContext as two fields, the log source string and
 * the dropped-event value, under field keys that the static block builds once per class load.
 */
package app.telemetry;

import app.descriptors.FieldKeyBuilder;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.events.LogSourceStats;
import app.installations.TagBuilder;

import java.io.IOException;

public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldKey logSourceKey;
    public static final FieldKey logEventDroppedKey;

    static {
        // Each key is named and given a single tag component, 1 for logSource and 2 for
        // logEventDropped, so the two fields get different tag numbers.
        FieldKeyBuilder c = new FieldKeyBuilder("logSource");
        TagBuilder sourceTag = TagBuilder.create();
        sourceTag.tag = 1;
        c.putComponent(sourceTag.build());
        logSourceKey = c.buildMappedValue();
        
        FieldKeyBuilder c2 = new FieldKeyBuilder("logEventDropped");
        TagBuilder droppedTag = TagBuilder.create();
        droppedTag.tag = 2;
        c2.putComponent(droppedTag.build());
        logEventDroppedKey = c2.buildMappedValue();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // A value or output of any other type fails here with ClassCastException.
        LogSourceStats stats = (LogSourceStats) value;
        EncoderContext context = (EncoderContext) output;
        String logSource = stats.logSource;
        context.putObject(logSourceKey, logSource);
        context.putObject(logEventDroppedKey, stats.logEventDropped);
    }
}
