/*
 * A start-tag token that gets a fresh attribute collection on construction and on every reset. Its
 * text form adds the attributes after the name only when the collection exists and has at least
 * one entry.
 */
package io.noties.markwon.html.jsoup.parser;

public final class o0oooOOooOO extends O0Oo {
    public o0oooOOooOO() {
        super(OoooO0OO00o.StartTag);
        this.O0Oo = new OoO0Oo.Oo00_2();
    }

    @Override
    public final O0Oo o0oOO00_4() {
        super.o0oOO00_4();
        this.O0Oo = new OoO0Oo.Oo00_2();
        return this;
    }

    @Override
    public final oOOooOooO0O0.ooo0O0000O00 o0oooOOooOO() {
        o0oOO00_4();
        return this;
    }

    @Override
    public final String toString() {
        if (this.O0Oo == null || this.O0Oo.ooo0O0000O00 <= 0) {
            return "<" + o0oOooO() + ">";
        }
        return "<" + o0oOooO() + " " + this.O0Oo.toString() + ">";
    }
}
