/*
 * Keeps the row's view binding so adapters can reach its views without lookups.
 */
package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
