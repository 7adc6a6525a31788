/*
 * Builds the popup from one inflated layout holding two lists, a horizontal menuList and a
 * vertical subMenuList, which share a single adapter. The popup itself is handed to
 * ClickDispatcher as the icon's click target. Each row's click passes that row's text to
 * onItemClick.
 */
package app.book2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.teltavik.bk.databinding.ItemTextBinding
import com.teltavik.bk.databinding.PopupActionMenuBinding

/**
 * The text-selection action menu. The short row (menuList) shows [subMenuItems]; the icon swaps it
 * for the full list (subMenuList) of [menuItems] and back (ClickDispatcher kind 20). One adapter
 * feeds both lists; a chosen action goes to onItemClick.
 */
class ActionMenuPopup(
    context: Context,
    val menuItems: List<String>,
    val subMenuItems: List<String>,
    onItemClick: (String) -> Unit
) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    val binding = PopupActionMenuBinding.inflate(LayoutInflater.from(context))
    val adapter = Adapter(onItemClick)

    init {
        contentView = binding.root
        // Starts with the short list. Because both lists share this adapter, any setItems call
        // changes what both of them show.
        adapter.setItems(subMenuItems)
        // menuList runs sideways as a row of actions, while subMenuList keeps
        // LinearLayoutManager's default vertical direction.
        binding.menuList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.menuList.adapter = adapter
        binding.subMenuList.layoutManager = LinearLayoutManager(context)
        binding.subMenuList.adapter = adapter
        binding.iconView.setOnClickListener(ClickDispatcher(this, 20))
    }

    class Adapter(private val onItemClick: (String) -> Unit) : RecyclerView.Adapter<Adapter.Holder>() {
        private var items: List<String> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<String>) {
            // The list is kept as passed, not copied, and every row is redrawn.
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.textContentView.text = item
            // The listener is set again on each bind and reports the row's text, not its position.
            holder.binding.root.setOnClickListener { onItemClick(item) }
        }

        class Holder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
