package reader

import android.content.Context
import android.content.Intent

/**
 * Opens the book search with key as its query. The search screen (app.dialog.ConfirmDialog, as
 * ReaderBridge.openBook names it) reads the query from the "key" extra.
 */
fun Context.read(key: String?) {
    val intent = Intent().setClassName(this, "app.dialog.ConfirmDialog").apply {
        // This flag is needed when the context is not an Activity, since startActivity otherwise
        // throws.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("key", key)
    }
    startActivity(intent)
}
