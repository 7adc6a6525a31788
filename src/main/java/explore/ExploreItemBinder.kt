/*
 * One binder renders several lists, chosen by kind. Kinds 0 and 3 show BookSource rows, and kinds
 * 1, 2 and every other value show ExploreKind rows. onCreateViewBinding picks the layout for the
 * kind: the mine row for 0 to 2, the dialog row for 3, and the popup row otherwise. convert then
 * routes to bindBookSource or bindExplore, which cast holder.viewBinding back to that same class.
 * Selection state is read from the owning adapter, which is cast to a different class per kind, so
 * the binder must sit in the adapter its kind expects.
 */
package explore

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.util.BaseItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teltavik.bk.R
import com.teltavik.bk.databinding.ItemDialogExploreBinding
import com.teltavik.bk.databinding.ItemExploreMineBinding
import com.teltavik.bk.databinding.ItemPopupBinding
import o00o0o.oo0o.oo0.data.entities.BookSource
import o00o0o.oo0o.oo0.data.entities.rule.ExploreKind
import app.utils.gone
import app.utils.visible

class ExploreItemBinder(adapter: BaseBinderAdapter, val kind: Int) :
    BaseItemBinder<Any, ViewBinding>() {

    /**
     * Data type must match kind: for kind 3 a BookSource is cast here, and later the view binding
     * is cast to ItemDialogExploreBinding; passing ExploreKind to kind 0 throws
     * ClassCastException.
     */
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ViewBinding>, data: Any) {
        when (kind) {
            0, 3 -> {
                bindBookSource(
                    holder as QuickViewBindingItemBinder.BinderVBHolder<*>,
                    data as BookSource
                )
            }
            else -> {
                bindExplore(
                    holder as QuickViewBindingItemBinder.BinderVBHolder<*>,
                    data as ExploreKind
                )
            }
        }
    }

    override fun onCreateViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return when (kind) {
            // Kinds 0, 1 and 2 share the same row layout through inflateBinding.
            0 -> inflateBinding(layoutInflater, parent)
            1 -> inflateBinding(layoutInflater, parent)
            2 -> inflateBinding(layoutInflater, parent)
            // Kind 3 builds its binding by hand: each required child is looked up, and a missing
            // one throws NullPointerException naming its resource ID.
            3 -> {
                val root = layoutInflater.inflate(R.layout.item_dialog_explore, parent, false)
                val rootView = root as FrameLayout

                val imgIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.explore_select_img)
                if (imgIcon == null) {
                    val missingId = root.resources.getResourceName(R.id.explore_select_img)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

                val titleText2 = ViewBindings.findChildViewById<TextView>(root, R.id.title_text)
                if (titleText2 == null) {
                    val missingId = root.resources.getResourceName(R.id.title_text)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

                val messageText = ViewBindings.findChildViewById<TextView>(root, R.id.message_text)
                if (messageText == null) {
                    val missingId = root.resources.getResourceName(R.id.message_text)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                // The root FrameLayout is passed for both of the first two constructor arguments.
                ItemDialogExploreBinding(rootView, rootView, imgIcon, titleText2, messageText)
            }
            else -> {
                // Every kind above 3 or below 0 uses item_popup, where only the text child is
                // looked up.
                val root = layoutInflater.inflate(R.layout.item_popup, parent, false)
                val rootView = root as RelativeLayout

                val textText =
                    ViewBindings.findChildViewById<TextView>(root, R.id.text) ?: throw NullPointerException(
                        "Missing required view with ID: ${root.resources.getResourceName(R.id.text)}"
                    )

                ItemPopupBinding(rootView, rootView, textText)
            }
        }
    }

    /**
     * Reached for kinds 0 and 3; kind 0 binds the mine row and any other kind the dialog row.
     */
    fun bindBookSource(
        holder: QuickViewBindingItemBinder.BinderVBHolder<*>,
        data: BookSource,
    ) {
        when (kind) {
            0 -> {
                val binding = holder.viewBinding as ItemExploreMineBinding
                binding.titleText.text = data.bookSourceName
                // Only the first item of this list is shown as selected
                this.adapter as ExploreSourceAdapter

                val isSelected = holder.layoutPosition == 0
                // Both branches set background and colour, since a recycled holder keeps whatever
                // the previous row set.
                if (isSelected) {
                    binding.container.setBackgroundResource(R.drawable.bg_caiguan)
                    binding.titleText.setTextColor(Color.WHITE)
                } else {
                    binding.container.background = null
                    binding.titleText.setTextColor(Color.BLACK)
                }
            }
            else -> {
                val binding = holder.viewBinding as ItemDialogExploreBinding
                binding.titleText.text = data.bookSourceName
                binding.messageText.text = data.bookSourceUrl

                // Kind 3 needs a SourceSelectAdapter; its selectedSourceName decides which rows
                // are highlighted.
                val adapter = this.adapter as SourceSelectAdapter
                val selectedSourceName = adapter.selectedSourceName
                // With no name chosen, only position 0 is highlighted. Otherwise every row whose
                // bookSourceName equals the name is highlighted, so two sources both named "A"
                // both show as selected.
                val actualSelected: Boolean = if (selectedSourceName == null) {
                    val p = holder.layoutPosition
                    val hasFirst = p == 0
                    if (hasFirst) true else false
                } else {
                    data.bookSourceName == adapter.selectedSourceName
                }

                // The check icon is shown or hidden in step with the background, so a recycled row
                // never keeps a stale tick.
                if (actualSelected) {
                    binding.container.background =
                        AppCompatResources.getDrawable(context, R.drawable.shap_bg_download_select)
                    binding.exploreSelectImg.visible()
                } else {
                    binding.container.background =
                        AppCompatResources.getDrawable(context, R.drawable.shap_bg_download_unselect)
                    binding.exploreSelectImg.gone()
                }
            }
        }
    }

    /**
     * All branches inflate the same layout, so kind does not change the result.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemExploreMineBinding {
        return when (kind) {
            0 -> ItemExploreMineBinding.inflate(layoutInflater, parent)
            1 -> ItemExploreMineBinding.inflate(layoutInflater, parent)
            else -> ItemExploreMineBinding.inflate(layoutInflater, parent)
        }
    }

    /**
     * Reached for kind 1, kind 2 and any kind other than 0 and 3. Each case highlights only the
     * row whose layoutPosition equals the adapter's selectedPosition; for example,
     * selectedPosition 2 lights the third row, and a value matching no row lights none.
     */
    fun bindExplore(
        holder: QuickViewBindingItemBinder.BinderVBHolder<*>,
        data: ExploreKind,
    ) {
        when (kind) {
            1 -> {
                val binding = holder.viewBinding as ItemExploreMineBinding
                // Titles are trimmed of surrounding whitespace before display.
                binding.titleText.text = data.title.trim()
                // Kind 1 reads selectedPosition from an ExploreRepository adapter, and the cast
                // throws for any other adapter class.
                val selectedPosition = (this.adapter as ExploreRepository).selectedPosition
                val isSelected = selectedPosition == holder.layoutPosition
                if (isSelected) {
                    binding.container.setBackgroundResource(R.drawable.bg_caiguan)
                    binding.titleText.setTextColor(Color.WHITE)
                } else {
                    binding.container.background = null
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(context, R.color.common_text_color)
                    )
                }
            }
            2 -> {
                val binding = holder.viewBinding as ItemExploreMineBinding
                binding.titleText.text = data.title.trim()
                // Kind 2 reads the same field from an ExploreViewModel2 adapter instead.
                val selectedPosition = (this.adapter as ExploreViewModel2).selectedPosition
                val isSelected = selectedPosition == holder.layoutPosition
                if (isSelected) {
                    binding.container.setBackgroundResource(R.drawable.bg_caiguan)
                    binding.titleText.setTextColor(Color.WHITE)
                } else {
                    binding.container.background = null
                    binding.titleText.setTextColor(
                        ContextCompat.getColor(context, R.color.common_text_color)
                    )
                }
            }
            else -> {
                val binding = holder.viewBinding as ItemPopupBinding
                binding.text.text = data.title.trim()
                // Any remaining kind reads it from a PopupAdapter.
                val selectedPosition = (this.adapter as PopupAdapter).selectedPosition
                val isSelected = selectedPosition == holder.layoutPosition
                if (isSelected) {
                    // The popup rows swap between two backgrounds instead of clearing one, unlike
                    // kinds 1 and 2.
                    binding.content.setBackgroundResource(R.drawable.bg_paint_category_bottom)
                    binding.text.setTextColor(Color.WHITE)
                } else {
                    binding.content.setBackgroundResource(R.drawable.bg_paint_category_default)
                    binding.text.setTextColor(Color.BLACK)
                }
            }
        }
    }
}
