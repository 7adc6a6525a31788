/*
 * Room access to the httpTTS table: counting its rows, and adding rows that replace any with a
 * clashing key.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o00o0o.oo0o.oo0.data.entities.HttpTTS

@Dao
interface HttpTTSDao {

    @get:Query("SELECT COUNT(*) FROM httpTTS")
    val count: Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg httpTTS: HttpTTS)
}
