// Stand-in for the epublib nav reader's default settings (epublib is not served): the nav document's namespace.
package me.ag2s.epublib.domain;

public final class OoooO0OO00o {
    public final String namespace;

    public OoooO0OO00o(String namespace) { this.namespace = namespace; }
}
