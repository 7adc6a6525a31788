package rows

import android.content.Context
import android.widget.ArrayAdapter

/** The history drop-down of a ContentEditorView: the values typed there before. */
class BookmarkHistoryAdapter(context: Context, items: MutableList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, items)
