package o00o0o.oo0o.oo0.data.entities

import com.google.gson.annotations.SerializedName

/**
 * One entry of the init config's deleteSource list: the url of a book source to remove.
 */
data class DeleteSource(
    @SerializedName("bookUrl")
    var bookUrl: String
)
