// Stand-in for epublib's Resources (epublib is not served): the book's files by href, with their manifest ids.
package me.ag2s.epublib.domain;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o0oOO00_2 {
    public final Map<String, ccO0O0O_2> byHref = new LinkedHashMap<>();

    public void add(ccO0O0O_2 resource) { byHref.put(resource.href, resource); }

    public ccO0O0O_2 remove(String href) { return byHref.remove(href); }

    public ccO0O0O_2 getByHref(String href) {
        if (href == null) return null;
        int hash = href.indexOf('#');
        return byHref.get(hash < 0 ? href : href.substring(0, hash));
    }

    public ccO0O0O_2 getById(String id) {
        for (ccO0O0O_2 r : byHref.values()) if (id != null && id.equals(r.id)) return r;
        return null;
    }
}
