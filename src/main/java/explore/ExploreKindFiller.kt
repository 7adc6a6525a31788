/*
 * Fills one book source's flexbox row with a tag for each explore kind. The old tags are moved
 * into the adapter's items and detached, and then each kind gets a tag view whose text, flex
 * layout and click handling come from that kind. An empty kind list leaves the row as it was.
 */
package explore

import android.widget.TextView
import androidx.core.view.children
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind
import app.ui.ExploreKindClickListener
import app.utils.visible
import com.google.android.flexbox.FlexboxLayout
import com.teltavik.bk.databinding.ItemFindBookBinding
import kotlinx.coroutines.CoroutineScope

class ExploreKindFiller(
    private val adapter: FindBookAdapter,
    private val binding: ItemFindBookBinding,
    private val item: BookSource
) {

    suspend operator fun invoke(scope: CoroutineScope, list: List<ExploreKind>) {
        val tagLayout = binding.flexbox
        val bookSourceUrl = item.bookSourceUrl
        with(adapter) {
            if (list.isNotEmpty()) {
                // Any exception stops the filling without a report, and the tags added before it
                // stay in place.
                runCatching {
                    // Inside with, this is the adapter, so the move into items and the clearing
                    // run under the adapter's monitor.
                    synchronized(this) {
                        items.addAll(tagLayout.children)
                        tagLayout.removeAllViews()
                    }
                    tagLayout.visible()
                    list.forEach { kind ->
                        val tagView: TextView = createTagView(tagLayout)
                        tagLayout.addView(tagView)
                        tagView.text = kind.title

                        // The view is added before its params are read, because ViewGroup.addView
                        // gives the child FlexboxLayout params, so this cast holds.
                        val lp = tagView.layoutParams as FlexboxLayout.LayoutParams
                        val style: ExploreKind.Style = kind.style()
                        lp.flexGrow = style.layout_flexGrow
                        lp.flexShrink = style.layout_flexShrink
                        lp.alignSelf = style.alignSelf()
                        lp.flexBasisPercent = style.layout_flexBasisPercent
                        lp.isWrapBefore = style.layout_wrapBefore
                        val url = kind.url
                        // A null or blank URL clears the listener, so the tag takes no click
                        // through any listener the view already had.
                        if (url.isNullOrBlank()) {
                            tagView.setOnClickListener(null)
                        } else {
                            tagView.setOnClickListener(
                                ExploreKindClickListener(kind, 17, adapter, bookSourceUrl)
                            )
                        }
                    }
                }
            }
        }
    }
}
