// Stand-in for epublib's MediaType (epublib is not served): a MIME name and its file extensions.
package me.ag2s.epublib.domain;

public final class MediaType {
    public final String name;
    public final String[] extensions;

    public MediaType(String name, String... extensions) {
        this.name = name;
        this.extensions = extensions;
    }
}
