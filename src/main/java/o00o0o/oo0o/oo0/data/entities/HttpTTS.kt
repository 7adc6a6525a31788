package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An online (HTTP) text-to-speech voice source.
 */
@Entity(tableName = "httpTTS")
data class HttpTTS(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = ""
)
