/*
 * Talks WebDAV to the book folder at BackupHelper.folderUrl over the shared OkHttp client, with
 * every request started from BackupHelper.request. MKCOL creates the folder, a depth-1 PROPFIND
 * lists one folder as RemoteBook entries, and a GET copies a file into the app's external "books"
 * folder. Each call uses the blocking execute(), so callers must run off the main thread.
 */
package app.model.remote

import android.net.Uri
import android.util.Xml
import app.help.BackupHelper
import app.help.http.HttpClientFactory
import app.util.context.ViewHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.RequestBody.Companion.toRequestBody
import org.xmlpull.v1.XmlPullParser

/** The books on the WebDAV server set in the prefs (the folder web_dav_url). */
object RemoteRepository {

    fun rootPath(): String = BackupHelper.folderUrl

    /** Makes the book folder on the server, when it is not there yet. */
    fun warmUp() {
        // Only the response is closed here and its status is not checked, so an answer such as
        // "folder already exists" does not fail the call.
        HttpClientFactory.client.newCall(
            BackupHelper.request(rootPath()).method("MKCOL", null).build()
        ).execute().close()
    }

    /** The files and folders in the folder [path] (a PROPFIND of depth 1). */
    fun listFiles(path: String): List<RemoteBook> {
        val body = """<?xml version="1.0" encoding="utf-8"?>
            |<propfind xmlns="DAV:"><prop><getlastmodified/><resourcetype/></prop></propfind>""".trimMargin()
        // A non-2xx answer throws IllegalStateException("WebDAV <code>"), which ends the listing.
        val xml = HttpClientFactory.client.newCall(
            BackupHelper.request(path).header("Depth", "1").method("PROPFIND", body.toRequestBody()).build()
        ).execute().use { response ->
            check(response.isSuccessful) { "WebDAV ${response.code}" }
            response.body!!.string()
        }
        // This is the HTTP date form used by getlastmodified. The US locale lets the day and month
        // names parse under any device locale, and a date in another form throws ParseException.
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        val books = ArrayList<RemoteBook>()
        val parser = Xml.newPullParser()
        // With namespaces on, parser.name is the local name, so "D:href" matches "href".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(xml.reader())
        // These hold one <response> at a time: they are reset at its start tag, filled by its
        // children and read at its end tag.
        var href = ""
        var modified = 0L
        var isDir = false
        // The listed folder's path without a trailing slash, which the check below compares
        // against.
        val folder = Uri.parse(path).path?.trimEnd('/')
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "response" -> { href = ""; modified = 0L; isDir = false }
                    "href" -> href = parser.nextText().trim()
                    "getlastmodified" -> modified = dateFormat.parse(parser.nextText().trim())?.time ?: 0L
                    "collection" -> isDir = true
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "response") {
                val url = Uri.parse(path).buildUpon().encodedPath(Uri.parse(href).encodedPath).build()
                // The answer also names the listed folder itself.
                if (href.isNotEmpty() && url.path?.trimEnd('/') != folder) {
                    // The name is href's last segment, decoded. "a%20b.epub" becomes "a b.epub",
                    // and File.name keeps only what follows a decoded slash, so "x%2Fy" becomes
                    // "y".
                    books.add(RemoteBook(File(Uri.decode(href.trimEnd('/').substringAfterLast('/'))).name, url.toString(), modified, isDir))
                }
            }
        }
        return books
    }

    /** Downloads [book] into the app's books folder; returns the local file. */
    fun download(book: RemoteBook): File {
        val target = File(ViewHelper.getAppContext().getExternalFilesDir("books"), book.filename)
        target.parentFile?.mkdirs()
        HttpClientFactory.client.newCall(BackupHelper.request(book.path).build()).execute().use { response ->
            check(response.isSuccessful) { "WebDAV ${response.code}" }
            target.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        return target
    }
}
