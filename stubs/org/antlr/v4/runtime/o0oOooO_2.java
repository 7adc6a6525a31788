// Stand-in for the obfuscated ANTLR token EpubBookParser.createToken makes: source, type, range, line, position and text.
package org.antlr.v4.runtime;

import tokens.SourcePair;

public final class o0oOooO_2 {
    public final SourcePair source;
    public final int type, start, stop, channel;
    private int line, charPositionInLine;
    private String text;

    public o0oOooO_2(SourcePair source, int type, int start, int stop, int channel) {
        this.source = source;
        this.type = type;
        this.start = start;
        this.stop = stop;
        this.channel = channel;
    }

    public void setLine(int line) { this.line = line; }

    public void setCharPositionInLine(int pos) { this.charPositionInLine = pos; }

    public void setText(String text) { this.text = text; }
}
