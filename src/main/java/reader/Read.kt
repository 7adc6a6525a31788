package reader

import android.content.Context
import android.content.Intent
import app.dialog.ConfirmDialog

/**
 * Opens the book search with key as its query. The search screen (ConfirmDialog, as
 * ReaderBridge.openBook names it) reads the query from the "key" extra.
 */
fun Context.read(key: String?) {
    val intent = Intent(this, ConfirmDialog::class.java).apply {
        // This flag is needed when the context is not an Activity, since startActivity otherwise
        // throws.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("key", key)
    }
    startActivity(intent)
}
