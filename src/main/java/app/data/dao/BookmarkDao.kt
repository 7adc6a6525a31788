/*
 * Room access to bookmarks: a book's bookmarks ordered by time, and adding, editing and removing
 * them.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import o00o0o.oo0o.oo0.data.entities.Bookmark

@Dao
interface BookmarkDao {

    @Query("SELECT * FROM bookmarks WHERE bookUrl = :bookUrl ORDER BY time")
    fun getByBook(bookUrl: String): List<Bookmark>

    // The bookmarks of a book now stored under another url (change source).
    @Query("UPDATE bookmarks SET bookUrl = :newUrl WHERE bookUrl = :oldUrl")
    fun moveBook(oldUrl: String, newUrl: String)

    /**
     * No conflict strategy is set, so a bookmark whose key is already stored aborts the insert.
     */
    @Insert
    fun insert(vararg bookmark: Bookmark)

    /**
     * Rows are matched by primary key; bookmarks not yet stored change nothing.
     */
    @Update
    fun update(vararg bookmark: Bookmark)

    @Delete
    fun delete(vararg bookmark: Bookmark)
}
