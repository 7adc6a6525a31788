package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import o00o0o.oo0o.oo0.data.entities.BookSource

/**
 * The flowExplore queries list the sources that have an explore list and have it enabled, in
 * their custom order.
 */
@Dao
interface BookSourceDao {

    @Query("SELECT * FROM book_sources WHERE bookSourceUrl = :url")
    fun getBookSource(url: String): BookSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    // Every source (backups).
    @get:Query("SELECT * FROM book_sources")
    val all: List<BookSource>

    @Query("DELETE FROM book_sources WHERE bookSourceUrl IN (:urls)")
    fun delete(urls: List<String>)

    @Query(
        """SELECT * FROM book_sources WHERE enabledExplore = 1 AND trim(exploreUrl) <> ''
        ORDER BY customOrder"""
    )
    fun flowExplore(): Flow<List<BookSource>>

    // Those whose name or group contains key.
    @Query(
        """SELECT * FROM book_sources WHERE enabledExplore = 1 AND trim(exploreUrl) <> ''
        AND (bookSourceName LIKE '%' || :key || '%' OR bookSourceGroup LIKE '%' || :key || '%')
        ORDER BY customOrder"""
    )
    fun flowExplore(key: String): Flow<List<BookSource>>

    // Those whose group contains group.
    @Query(
        """SELECT * FROM book_sources WHERE enabledExplore = 1 AND trim(exploreUrl) <> ''
        AND bookSourceGroup LIKE '%' || :group || '%'
        ORDER BY customOrder"""
    )
    fun flowGroupExplore(group: String): Flow<List<BookSource>>

    // The group fields of the explore sources, as stored: one field may hold several groups.
    @Query(
        """SELECT DISTINCT bookSourceGroup FROM book_sources WHERE enabledExplore = 1
        AND trim(exploreUrl) <> '' AND trim(bookSourceGroup) <> ''"""
    )
    fun flowExploreGroups(): Flow<List<String>>

    // The sources the book search asks: enabled, with a search url, in their custom order.
    @Query("SELECT * FROM book_sources WHERE enabled = 1 AND trim(searchUrl) <> '' ORDER BY customOrder")
    fun getSearchSources(): List<BookSource>
}
