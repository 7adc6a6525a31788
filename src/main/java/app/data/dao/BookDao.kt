package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import o00o0o.oo0o.oo0.data.entities.Book

@Dao
interface BookDao {

    @Query("SELECT * FROM books")
    fun flowAll(): Flow<List<Book>>

    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    // The book read most recently.
    @get:Query("SELECT * FROM books ORDER BY durChapterTime DESC LIMIT 1")
    val lastReadBook: Book?

    // Whether any book on the shelf can be updated.
    @get:Query("SELECT EXISTS(SELECT 1 FROM books WHERE canUpdate = 1)")
    val hasUpdateBooks: Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    @Update
    fun update(vararg book: Book)

    @Delete
    fun delete(vararg book: Book)

    // Every book on the shelf (backups).
    @get:Query("SELECT * FROM books")
    val all: List<Book>
}
