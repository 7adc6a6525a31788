// Stand-in for epublib's Book (epublib is not served): metadata, resources, spine, table of contents of one EPUB.
package me.ag2s.epublib.domain;

import java.util.ArrayList;
import java.util.List;

public final class oooo0O00o0_2 {
    /**
     * Here plain strings on the book; epublib keeps these in Metadata, authors as Author objects.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<String> authors = new ArrayList<>();
    public String description;
    public String version = "2.0";
    public o0oOO00_2 resources = new o0oOO00_2();
    public final Spine spine = new Spine();
    public o0oOOOOo00OOo_2 tableOfContents = new o0oOOOOo00OOo_2(new ArrayList<>());
    public ccO0O0O_2 coverImage;
    public ccO0O0O_2 opfResource;
    public ccO0O0O_2 ncxResource;

    public boolean isEpub3() { return version.startsWith("3"); }

    public Spine getSpine() { return spine; }

    public void setTableOfContents(o0oOOOOo00OOo_2 toc) { this.tableOfContents = toc; }

    public void setOpfResource(ccO0O0O_2 r) { this.opfResource = r; }

    public void setNcxResource(ccO0O0O_2 r) { this.ncxResource = r; }
}
