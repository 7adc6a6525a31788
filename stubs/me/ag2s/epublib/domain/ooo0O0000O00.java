// Stand-in for epublib's LazyResourceProvider (epublib is not served): opens a lazily-read entry of the archive again.
package me.ag2s.epublib.domain;

import java.io.IOException;
import java.io.InputStream;
import zipentry.ZipEntryWrapper;
import zipwrapper.ZipFileWrapper;

public final class ooo0O0000O00 {
    public final ZipFileWrapper archive;
    public final int kind;

    public ooo0O0000O00(ZipFileWrapper archive, int kind) {
        this.archive = archive;
        this.kind = kind;
    }

    public InputStream openStream(String href) throws IOException {
        return archive.openZipEntry(new ZipEntryWrapper(archive.findEntry(href)));
    }
}
