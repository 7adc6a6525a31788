// Stand-in for epublib's Resource (epublib is not served): one file of the EPUB, its href, media type and bytes.
package me.ag2s.epublib.domain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ccO0O0O_2 {
    public String id;
    public String href;
    public MediaType mediaType;
    public String inputEncoding = "UTF-8";
    protected byte[] data;

    protected ccO0O0O_2(String href) {
        this.href = href;
        this.mediaType = o0oOoOOo0_2.Ooo000OoO(href);
    }

    public ccO0O0O_2(InputStream in, String href) throws IOException {
        this(href);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        this.data = out.toByteArray();
    }

    public byte[] getData() throws IOException { return data; }

    public void setData(byte[] data) { this.data = data; }

    public void setInputEncoding(String encoding) { this.inputEncoding = encoding; }
}
