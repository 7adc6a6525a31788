/*
 * Creates a temporary file with a "NanoHTTPD-" prefix in the given directory and opens an output
 * stream on it.
 */
package fi.iki.elonen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ooo0O0000O00 {
	public final File Ooo000OoO;
	public final FileOutputStream Oo000oo0;

	public ooo0O0000O00(File dir) throws IOException {
		this.Ooo000OoO = File.createTempFile("NanoHTTPD-", "", dir);
		this.Oo000oo0 = new FileOutputStream(this.Ooo000OoO);
	}
}
