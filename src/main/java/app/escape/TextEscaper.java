package app.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.HashMap;

import translate.CombinedTranslator;
import translate.EntityTables;
import translate.FilterTranslator;
import translate.MapTranslator;
import translate.RangeEscaper;
import translate.ReferenceTranslator;
import translate.UpperBoundEscaper;

/**
 * Text Escaper
 * <p>
 *     Builds the escape and unescape rules; only the unescaper is kept.
 * </p>
 */
public abstract class TextEscaper {

    /**
     * Unescaper used by {@link #unescaping(String)}
     */
    public static final CombinedTranslator HTMLParseUnescaper;

    static {
        // The other rules are only constructed, not kept
        HashMap<String, String> quoteMap = new HashMap<>();
        quoteMap.put("\"", "\\\"");
        quoteMap.put("\\", "\\\\");
        new CombinedTranslator(
                new MapTranslator(Collections.unmodifiableMap(quoteMap)),
                new MapTranslator(EntityTables.CONTROL_ESCAPES),
                new UpperBoundEscaper(127)
        );

        HashMap<String, String> quoteSlashMap = new HashMap<>();
        quoteSlashMap.put("'", "\\'");
        quoteSlashMap.put("\"", "\\\"");
        quoteSlashMap.put("\\", "\\\\");
        quoteSlashMap.put("/", "\\/");
        new CombinedTranslator(
                new MapTranslator(Collections.unmodifiableMap(quoteSlashMap)),
                new MapTranslator(EntityTables.CONTROL_ESCAPES),
                new UpperBoundEscaper(127)
        );

        HashMap<String, String> slashMap = new HashMap<>();
        slashMap.put("\"", "\\\"");
        slashMap.put("\\", "\\\\");
        slashMap.put("/", "\\/");
        new CombinedTranslator(
                new MapTranslator(Collections.unmodifiableMap(slashMap)),
                new MapTranslator(EntityTables.CONTROL_ESCAPES),
                new UpperBoundEscaper(126)
        );

        HashMap<String, String> controlMap = new HashMap<>();
        controlMap.put("\0", "");
        controlMap.put("\u0001", "");
        controlMap.put("\u0002", "");
        controlMap.put("\u0003", "");
        controlMap.put("\u0004", "");
        controlMap.put("\u0005", "");
        controlMap.put("\u0006", "");
        controlMap.put("\u0007", "");
        controlMap.put("\b", "");
        controlMap.put("\u000B", "");
        controlMap.put("\f", "");
        controlMap.put("\u000E", "");
        controlMap.put("\u000F", "");
        controlMap.put("\u0010", "");
        controlMap.put("\u0011", "");
        controlMap.put("\u0012", "");
        controlMap.put("\u0013", "");
        controlMap.put("\u0014", "");
        controlMap.put("\u0015", "");
        controlMap.put("\u0016", "");
        controlMap.put("\u0017", "");
        controlMap.put("\u0018", "");
        controlMap.put("\u0019", "");
        controlMap.put("\u001A", "");
        controlMap.put("\u001B", "");
        controlMap.put("\u001C", "");
        controlMap.put("\u001D", "");
        controlMap.put("\u001E", "");
        controlMap.put("\u001F", "");
        controlMap.put("\uFFFE", "");
        controlMap.put("\uFFFF", "");
        new CombinedTranslator(
                new MapTranslator(EntityTables.BASIC_ESCAPES),
                new MapTranslator(EntityTables.APOS_ESCAPES),
                new MapTranslator(Collections.unmodifiableMap(controlMap)),
                new RangeEscaper(127, 132),
                new RangeEscaper(134, 159),
                new FilterTranslator()
        );

        HashMap<String, String> xmlControlMap = new HashMap<>();
        xmlControlMap.put("\0", "");
        xmlControlMap.put("\u000B", "&#11;");
        xmlControlMap.put("\f", "&#12;");
        xmlControlMap.put("\uFFFE", "");
        xmlControlMap.put("\uFFFF", "");
        new CombinedTranslator(
                new MapTranslator(EntityTables.BASIC_ESCAPES),
                new MapTranslator(EntityTables.APOS_ESCAPES),
                new MapTranslator(Collections.unmodifiableMap(xmlControlMap)),
                new RangeEscaper(1, 8),
                new RangeEscaper(14, 31),
                new RangeEscaper(127, 132),
                new RangeEscaper(134, 159),
                new FilterTranslator()
        );

        new CombinedTranslator(
                new MapTranslator(EntityTables.BASIC_ESCAPES),
                new MapTranslator(EntityTables.LATIN1_ESCAPES)
        );

        new CombinedTranslator(
                new MapTranslator(EntityTables.BASIC_ESCAPES),
                new MapTranslator(EntityTables.LATIN1_ESCAPES),
                new MapTranslator(EntityTables.HTML40_ESCAPES)
        );

        // Shell mode
        HashMap<String, String> shellMap = new HashMap<>();
        shellMap.put("|", "\\|");
        shellMap.put("&", "\\&");
        shellMap.put(";", "\\;");
        shellMap.put("<", "\\<");
        shellMap.put(">", "\\>");
        shellMap.put("(", "\\(");
        shellMap.put(")", "\\)");
        shellMap.put("$", "\\$");
        shellMap.put("`", "\\`");
        shellMap.put("\\", "\\\\");
        shellMap.put("\"", "\\\"");
        shellMap.put("'", "\\'");
        shellMap.put(" ", "\\ ");
        shellMap.put("\t", "\\\t"); // 水平制表符
        shellMap.put("\r\n", ""); // windows 换行符
        shellMap.put("\n", "");  // unix 换行符
        shellMap.put("*", "\\*");
        shellMap.put("?", "\\?");
        shellMap.put("[", "\\[");
        shellMap.put("#", "\\#");
        shellMap.put("~", "\\~");
        shellMap.put("=", "\\=");
        shellMap.put("%", "\\%");
        new MapTranslator(Collections.unmodifiableMap(shellMap));

        // Unescaper
        HashMap<String, String> unescapeMap = new HashMap<>();
        unescapeMap.put("\\\\", "\\");
        unescapeMap.put("\\\"", "\"");
        unescapeMap.put("\\'", "'");
        unescapeMap.put("\\", "");
        HTMLParseUnescaper = new CombinedTranslator(
                new EscapeSequenceUnescaper(1),
                new EscapeSequenceUnescaper(2),
                new MapTranslator(EntityTables.CONTROL_UNESCAPES),
                new MapTranslator(Collections.unmodifiableMap(unescapeMap))
        );

        new CombinedTranslator(
                new MapTranslator(EntityTables.BASIC_UNESCAPES),
                new MapTranslator(EntityTables.LATIN1_UNESCAPES),
                new ReferenceTranslator()
        );

        new CombinedTranslator(
                new MapTranslator(EntityTables.BASIC_UNESCAPES),
                new MapTranslator(EntityTables.LATIN1_UNESCAPES),
                new MapTranslator(EntityTables.HTML40_UNESCAPES),
                new ReferenceTranslator()
        );

        new CombinedTranslator(
                new MapTranslator(EntityTables.BASIC_UNESCAPES),
                new MapTranslator(EntityTables.APOS_UNESCAPES),
                new ReferenceTranslator()
        );
    }

    /**
     * Unescapes the text with {@link #HTMLParseUnescaper}.
     *
     * @param text source text, may be null
     * @return the unescaped text, or null for null input
     */
    public static final String unescaping(String text) {
        if (text == null) return null;

        try {
            StringWriter writer = new StringWriter(text.length() * 2);
            int len = text.length();
            int i = 0;
            while (i < len) {
                int consumed = HTMLParseUnescaper.translate(text, i, writer);
                if (consumed != 0) {
                    // skip the code points handled by the translator
                    for (int j = 0; j < consumed; ++j) {
                        i += Character.charCount(Character.codePointAt(text, i));
                    }
                }
                else {
                    char c = text.charAt(i);
                    writer.write(c);
                    i++;
                    if (Character.isHighSurrogate(c) && i < len) {
                        char d = text.charAt(i);
                        if (Character.isLowSurrogate(d)) {
                            writer.write(d);
                            i += 1;
                        }
                    }
                }
            }
            return writer.toString();

        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
