package chapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list view of chapter and source lists.
 */
class ChapterPanel(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
