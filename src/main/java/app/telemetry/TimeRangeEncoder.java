/*
 * Writes a TimeRange into an EncoderContext as two long fields, start and end in milliseconds,
 * using keys built once in the static block.
 */
package app.telemetry;

import app.descriptors.FieldKeyBuilder;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.events.TimeRange;
import app.installations.TagBuilder;

import java.io.IOException;

public final class TimeRangeEncoder implements Encoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldKey startMsKey;
    public static final FieldKey endMsKey;

    static {
        // Each key gets a name and one tag component, 1 for startMs and 2 for endMs, keeping the
        // two fields apart.
        FieldKeyBuilder c = new FieldKeyBuilder("startMs");
        TagBuilder startTag = TagBuilder.create();
        startTag.tag = 1;
        c.putComponent(startTag.build());
        startMsKey = c.buildMappedValue();
        
        FieldKeyBuilder c2 = new FieldKeyBuilder("endMs");
        TagBuilder endTag = TagBuilder.create();
        endTag.tag = 2;
        c2.putComponent(endTag.build());
        endMsKey = c2.buildMappedValue();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Any other value or output type throws ClassCastException at these casts.
        TimeRange range = (TimeRange) value;
        EncoderContext context = (EncoderContext) output;
        long startMs = range.startMs;
        // Start is written before end, and neither value is checked against the other.
        context.putLong(startMsKey, startMs);
        long endMs = range.endMs;
        context.putLong(endMsKey, endMs);
    }
}
