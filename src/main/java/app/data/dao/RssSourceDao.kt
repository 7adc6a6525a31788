/*
 * Room access to RSS sources: looking one up by its sourceUrl, and adding sources that replace
 * clashing rows.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o00o0o.oo0o.oo0.data.entities.RssSource

@Dao
interface RssSourceDao {

    /**
     * Null when no source has that url.
     */
    @Query("SELECT * FROM rssSources WHERE sourceUrl = :key")
    fun getByKey(key: String): RssSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rssSource: RssSource)
}
