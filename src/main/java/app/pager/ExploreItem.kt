package app.pager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The list view of the shelf, explore and RSS screens. */
class ExploreItem(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
