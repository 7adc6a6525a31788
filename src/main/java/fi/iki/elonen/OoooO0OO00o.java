/*
 * Wraps an output stream and frames each non-empty write as an HTTP chunked-transfer chunk: the
 * length in hexadecimal and CRLF, then the bytes, then CRLF.
 */
package fi.iki.elonen;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class OoooO0OO00o extends FilterOutputStream {
	protected OoooO0OO00o(OutputStream out) {
		super(out);
	}

	// writes the terminating zero-length chunk
	public final void Ooo000OoO() throws IOException {
		this.out.write("0\r\n\r\n".getBytes());
	}

	public final void write(int b) throws IOException {
		this.write(new byte[]{(byte)b}, 0, 1);
	}

	public final void write(byte[] b) throws IOException {
		this.write(b, 0, b.length);
	}

	public final void write(byte[] b, int off, int len) throws IOException {
		// Empty writes are skipped because a zero-size chunk ends the body. For example, 26 bytes
		// go out behind the header "1a\r\n".
		if (len != 0) {
			this.out.write(String.format("%x\r\n", Integer.valueOf(len)).getBytes());
			this.out.write(b, off, len);
			this.out.write("\r\n".getBytes());
		}
	}
}
