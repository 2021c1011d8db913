package pl.com.lanlalix.mobile.app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemSectionBinding

/** The section title row of the package lists. */
class HeaderViewHolder(val binding: RecyclerItemSectionBinding) : RecyclerView.ViewHolder(binding.root)
