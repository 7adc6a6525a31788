// Stand-in for epublib's TableOfContents (epublib is not served): the top-level table-of-contents entries.
package me.ag2s.epublib.domain;

import java.util.List;

public final class o0oOOOOo00OOo_2 {
    public final List<o0O00o0_2> tocReferences;

    public o0oOOOOo00OOo_2(List<o0O00o0_2> tocReferences) { this.tocReferences = tocReferences; }
}
