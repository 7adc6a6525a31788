/*
 * An end-tag token whose text form is "</", the tag name, then ">".
 */
package io.noties.markwon.html.jsoup.parser;

public final class OOO extends O0Oo {
    public OOO() {
        super(OoooO0OO00o.EndTag);
    }

    @Override
    public final String toString() {
        return "</" + o0oOooO() + ">";
    }
}
