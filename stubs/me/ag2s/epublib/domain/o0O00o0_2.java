// Stand-in for epublib's TOCReference (epublib is not served): a table-of-contents entry, its resource and children.
package me.ag2s.epublib.domain;

import java.util.ArrayList;
import java.util.List;

public final class o0O00o0_2 {
    public final String title;
    public final ccO0O0O_2 resource;
    public final String fragmentId;
    public final List<o0O00o0_2> children = new ArrayList<>();

    public o0O00o0_2(String title, ccO0O0O_2 resource, String fragmentId) {
        this.title = title;
        this.resource = resource;
        this.fragmentId = fragmentId;
    }
}
