/*
 * Declares the app's Room database. appDb is built lazily under the file name "reader.db", and the
 * DAOs in app.data.dao reach the listed entity tables through it. ContentRule values are stored as
 * JSON through a Gson type converter.
 */
package app.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import app.data.dao.BookChapterDao
import app.data.dao.BookDao
import app.data.dao.BookGroupDao
import app.data.dao.BookSourceDao
import app.data.dao.BookmarkDao
import app.data.dao.HttpTTSDao
import app.data.dao.ReplaceRuleDao
import app.data.dao.RssSourceDao
import app.data.dao.SearchBookDao
import app.util.context.ViewHelper
import com.google.gson.Gson
import o00o0o.oo0o.oo0.data.entities.Book
import o00o0o.oo0o.oo0.data.entities.BookChapter
import o00o0o.oo0o.oo0.data.entities.BookGroup
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.Bookmark
import o00o0o.oo0o.oo0.data.entities.HttpTTS
import o00o0o.oo0o.oo0.data.entities.ReplaceRule
import o00o0o.oo0o.oo0.data.entities.RssSource
import o00o0o.oo0o.oo0.data.entities.SearchBook
import o00o0o.oo0o.oo0.data.entities.rule.ContentRule

/**
 * The app's one database, opened on first use. Queries may run on the main thread: the media
 * button handler reads lastReadBook there (app/reader/core/AppHelper.kt).
 */
val appDb: AppDatabase by lazy {
    // The application context lets the database outlive any single screen, and the lazy delegate
    // builds it once, on first access.
    Room.databaseBuilder(ViewHelper.getAppContext(), AppDatabase::class.java, "reader.db")
        .allowMainThreadQueries()
        .build()
}

/**
 * Room compares this entity list and version with the stored schema when it opens the database; a
 * changed schema with the same version and no migration makes opening fail.
 */
@Database(
    entities = [Book::class, BookChapter::class, BookSource::class, SearchBook::class,
        Bookmark::class, HttpTTS::class, ReplaceRule::class,
        RssSource::class,
        BookGroup::class],
    version = 1,
    exportSchema = false
)
/**
 * The converters registered here apply to every entity and DAO in this database.
 */
@TypeConverters(AppDatabase.Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the implementation behind each DAO accessor.
     */
    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val bookSourceDao: BookSourceDao
    abstract val searchBookDao: SearchBookDao
    abstract val bookmarkDao: BookmarkDao
    abstract val httpTTSDao: HttpTTSDao
    abstract val replaceRuleDao: ReplaceRuleDao
    abstract val rssSourceDao: RssSourceDao
    abstract val bookGroupDao: BookGroupDao

    // A source's content rule is stored as its JSON.
    class Converters {
        /**
         * A new Gson instance is made on each call, and the two functions round-trip through
         * ContentRule::class.java.
         */
        @TypeConverter
        fun contentRuleToJson(rule: ContentRule): String = Gson().toJson(rule)

        @TypeConverter
        fun jsonToContentRule(json: String): ContentRule = Gson().fromJson(json, ContentRule::class.java)
    }
}
