/*
 * Room access to the book groups: read in groupId order, as a live flow or a one-off list, and
 * added one at a time.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import o00o0o.oo0o.oo0.data.entities.BookGroup

@Dao
interface BookGroupDao {

    @Query("SELECT * FROM book_groups ORDER BY groupId")
    fun flowAll(): Flow<List<BookGroup>>

    @get:Query("SELECT * FROM book_groups ORDER BY groupId")
    val all: List<BookGroup>

    /**
     * Returns the new row's id; with no conflict strategy set, a clashing key aborts the insert.
     */
    @Insert
    fun insert(group: BookGroup): Long
}
