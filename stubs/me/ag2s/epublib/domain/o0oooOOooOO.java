// Stand-in for epublib's LazyResource (epublib is not served): a resource whose bytes are read on first use.
package me.ag2s.epublib.domain;

import java.io.IOException;

public final class o0oooOOooOO extends ccO0O0O_2 {
    private final ooo0O0000O00 provider;
    public final long size;

    public o0oooOOooOO(ooo0O0000O00 provider, long size, String href) {
        super(href);
        this.provider = provider;
        this.size = size;
    }

    @Override
    public byte[] getData() throws IOException {
        if (data == null) data = new ccO0O0O_2(provider.openStream(href), href).data;
        return data;
    }
}
