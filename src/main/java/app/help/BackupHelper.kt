package app.help

import android.net.Uri
import android.util.Xml
import app.data.appDb
import app.help.http.HttpClientFactory
import app.lib.webdav.WebDavBackupFile
import app.util.context.ViewHelper
import app.utils.GsonProvider
import app.utils.PrefsUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipInputStream
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.xmlpull.v1.XmlPullParser

/**
 * Backups on the WebDAV server set in the prefs web_dav_url (the backup folder's url),
 * web_dav_account and web_dav_password.
 */
object BackupHelper {

    private val context get() = ViewHelper.getAppContext()

    val folderUrl: String
        get() = (PrefsUtils.getPrefString(context, "web_dav_url", null) ?: "").let {
            if (it.isEmpty() || it.endsWith("/")) it else "$it/"
        }

    fun request(url: String): Request.Builder {
        val builder = Request.Builder().url(url)
        val account = PrefsUtils.getPrefString(context, "web_dav_account", null)
        if (!account.isNullOrEmpty()) {
            val password = PrefsUtils.getPrefString(context, "web_dav_password", null) ?: ""
            builder.header("Authorization", Credentials.basic(account, password))
        }
        return builder
    }

    /**
     * The newest file in the backup folder, or null when no server is set or the folder holds
     * no file.
     */
    fun getLastBackup(): Result<WebDavBackupFile?> = runCatching {
        val url = folderUrl
        if (url.isEmpty()) return@runCatching null
        val body = """<?xml version="1.0" encoding="utf-8"?>
            |<propfind xmlns="DAV:"><prop><getlastmodified/><resourcetype/></prop></propfind>""".trimMargin()
        val xml = HttpClientFactory.client.newCall(
            request(url).header("Depth", "1").method("PROPFIND", body.toRequestBody()).build()
        ).execute().use { response ->
            check(response.isSuccessful) { "WebDAV ${response.code}" }
            response.body!!.string()
        }
        parseFiles(xml).maxByOrNull { it.lastModify }
    }

    /** The files (not folders) of a PROPFIND answer. */
    private fun parseFiles(xml: String): List<WebDavBackupFile> {
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
        val files = ArrayList<WebDavBackupFile>()
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(xml.reader())
        var href = ""
        var modified = 0L
        var isFolder = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "response" -> { href = ""; modified = 0L; isFolder = false }
                    "href" -> href = parser.nextText().trim()
                    "getlastmodified" -> modified = dateFormat.parse(parser.nextText().trim())?.time ?: 0L
                    "collection" -> isFolder = true
                }
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "response") {
                if (!isFolder && href.isNotEmpty()) {
                    files.add(WebDavBackupFile(Uri.decode(href.trimEnd('/').substringAfterLast('/')), modified))
                }
            }
        }
        return files
    }

    /**
     * Downloads the backup file name (a zip of a backup folder) from the server into the app's
     * backup folder (files/backup), unpacks it beside and restores it.
     */
    fun processBackup(name: String) {
        val target = File(File(context.filesDir, "backup"), name)
        target.parentFile?.mkdirs()
        HttpClientFactory.client.newCall(request(folderUrl + Uri.encode(name)).build()).execute().use { response ->
            check(response.isSuccessful) { "WebDAV ${response.code}" }
            target.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        val folder = File(target.parentFile, name.substringBeforeLast('.'))
        folder.mkdirs()
        ZipInputStream(target.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                File(folder, File(entry.name).name).outputStream().use { zip.copyTo(it) }
            }
        }
        restore(folder)
    }

    /** Writes the shelf (bookshelf.json) and the book sources (bookSource.json) into folder. */
    fun backup(folder: File) {
        folder.mkdirs()
        val gson = GsonProvider.getGson()
        File(folder, "bookshelf.json").writeText(gson.toJson(appDb.bookDao.all))
        File(folder, "bookSource.json").writeText(gson.toJson(appDb.bookSourceDao.all))
    }

    /** Puts the books and sources backed up in folder into the database, over those of the same url. */
    fun restore(folder: File) {
        val gson = GsonProvider.getGson()
        val books = gson.fromJson(File(folder, "bookshelf.json").readText(), Array<Book>::class.java)
        val sources = gson.fromJson(File(folder, "bookSource.json").readText(), Array<BookSource>::class.java)
        appDb.bookSourceDao.insert(*sources)
        appDb.bookDao.insert(*books)
    }
}
