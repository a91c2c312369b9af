/*
 * Displays a list of strings as RecyclerView rows and passes the text of a tapped row to the
 * optional onItemClick callback. dataLoad swaps in a new list and redraws every row. Each bind
 * sets the row's text and a click listener that captures that row's string.
 */
package com.fennolor.eminicechecmical.utils.dropdown_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennolor.eminicechecmical.databinding.CustomSpinerListItemBinding

class DropdownSelectionAdapter(private var onItemClick : ((String) -> Unit)? = null) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(){
    private var dataList: List<String> = mutableListOf()


    fun dataLoad(list: List<String>) {
        this.dataList = list
        // Full refresh, because the list is replaced as a whole with no per-item diff.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.setValues(dataList[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        val binding = CustomSpinerListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so ids shift when a filtered list is loaded.
        return position.toLong()
    }

    inner class ItemViewHolder(val binding: CustomSpinerListItemBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun setValues(data: String) {
            binding.text.text = data
            // The listener is reset on every bind, so a recycled view reports the string it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }
}
