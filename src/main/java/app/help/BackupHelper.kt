package app.help

import android.net.Uri
import app.data.appDb
import app.help.http.HttpClientFactory
import app.lib.webdav.WebDavBackupFile
import app.model.remote.RemoteRepository
import app.util.context.ViewHelper
import app.utils.GsonProvider
import app.utils.PrefsUtils
import java.io.File
import java.util.zip.ZipInputStream
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookSource
import okhttp3.Credentials
import okhttp3.Request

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
        RemoteRepository.listFiles(url).filterNot { it.isDir }
            .map { WebDavBackupFile(it.filename, it.lastModify) }.maxByOrNull { it.lastModify }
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
