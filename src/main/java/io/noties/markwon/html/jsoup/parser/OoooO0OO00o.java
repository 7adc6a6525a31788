/*
 * Lists the six kinds a parser token can be.
 */
package io.noties.markwon.html.jsoup.parser;

public enum OoooO0OO00o {
    Doctype,
    StartTag,
    EndTag,
    Comment,
    Character,
    EOF
}
