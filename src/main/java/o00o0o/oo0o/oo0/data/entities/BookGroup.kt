package o00o0o.oo0o.oo0.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A group of shelf books; a book is in it when its group is groupId. */
@Entity(tableName = "book_groups")
data class BookGroup(
    @PrimaryKey(autoGenerate = true)
    var groupId: Long = 0,
    var groupName: String = ""
)
