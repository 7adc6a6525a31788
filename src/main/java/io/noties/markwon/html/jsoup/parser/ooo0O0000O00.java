/*
 * A comment token whose text is gathered in Oo000oo0. On reset, the buffer is passed to the base
 * class helper and the same instance is returned. The text form wraps the buffer in "<!--" and
 * "-->".
 */
package io.noties.markwon.html.jsoup.parser;

public final class ooo0O0000O00 extends oOOooOooO0O0.ooo0O0000O00 {
    public final StringBuilder Oo000oo0 = new StringBuilder();

    public ooo0O0000O00() {
        super(OoooO0OO00o.Comment);
    }

    @Override
    public final oOOooOooO0O0.ooo0O0000O00 o0oooOOooOO() {
        oOOooOooO0O0.ooo0O0000O00.O0Oo(this.Oo000oo0);
        return this;
    }

    @Override
    public final String toString() {
        return "<!--" + this.Oo000oo0.toString() + "-->";
    }
}
