/*
 * Room queries on the chapters table, each scoped to one book by its bookUrl: listing a book's
 * chapters in index order, fetching one, searching titles, adding chapters and dropping them.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o00o0o.oo0o.oo0.data.entities.BookChapter

@Dao
interface BookChapterDao {

    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl ORDER BY `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    /**
     * Null when the book has no chapter at that index.
     */
    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl AND `index` = :index")
    fun getChapter(bookUrl: String, index: Int): BookChapter?

    // Chapters of the book whose title contains key.
    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl AND title LIKE '%' || :key || '%' ORDER BY `index`")
    fun search(bookUrl: String, key: String): List<BookChapter>

    /**
     * A chapter that clashes with a stored row on a unique key replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    @Query("DELETE FROM chapters WHERE bookUrl = :bookUrl")
    fun delByBook(bookUrl: String)
}
