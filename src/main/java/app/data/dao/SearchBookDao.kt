package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o00o0o.oo0o.oo0.data.entities.SearchBook

@Dao
interface SearchBookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchBook: SearchBook)

    // What searches found under name by author, in every source.
    @Query("SELECT * FROM search_books WHERE name = :name AND author = :author")
    fun getChangeSourceSearch(name: String, author: String): List<SearchBook>

    // Forgets every search result (settings: delete cache).
    @Query("DELETE FROM search_books")
    fun clear()
}
