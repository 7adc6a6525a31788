// Stand-in for epublib's MediaTypes (epublib is not served): the known media types, looked up by file name.
package me.ag2s.epublib.domain;

public final class o0oOoOOo0_2 {
    /** XHTML: read as UTF-8. */
    public static final MediaType Ooo000OoO = new MediaType("application/xhtml+xml", ".xhtml", ".htm", ".html");
    public static final MediaType NCX = new MediaType("application/x-dtbncx+xml", ".ncx");
    public static final MediaType CSS = new MediaType("text/css", ".css");
    public static final MediaType JPG = new MediaType("image/jpeg", ".jpg", ".jpeg");
    public static final MediaType PNG = new MediaType("image/png", ".png");
    public static final MediaType GIF = new MediaType("image/gif", ".gif");
    public static final MediaType SVG = new MediaType("image/svg+xml", ".svg");
    public static final MediaType MP3 = new MediaType("audio/mpeg", ".mp3");
    public static final MediaType MP4 = new MediaType("audio/mp4", ".mp4");
    public static final MediaType TTF = new MediaType("application/x-font-ttf", ".ttf");
    public static final MediaType OTF = new MediaType("application/vnd.ms-opentype", ".otf");

    /** Types read from the archive only when first used. */
    public static final MediaType[] ooo0 = {JPG, PNG, GIF, SVG, MP3, MP4, TTF, OTF};

    private static final MediaType[] ALL = {Ooo000OoO, NCX, CSS, JPG, PNG, GIF, SVG, MP3, MP4, TTF, OTF};

    /** The media type for a file name by its extension, or null. */
    public static MediaType Ooo000OoO(String name) {
        if (name == null) return null;
        String lower = name.toLowerCase();
        for (MediaType t : ALL) for (String ext : t.extensions) if (lower.endsWith(ext)) return t;
        return null;
    }

    /** The media type for a MIME name, or null. */
    public static MediaType byName(String mime) {
        for (MediaType t : ALL) if (t.name.equals(mime)) return t;
        return null;
    }
}
