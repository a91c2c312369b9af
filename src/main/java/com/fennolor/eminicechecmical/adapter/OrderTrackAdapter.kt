/*
 * Shows order-tracking steps as a vertical timeline in a RecyclerView. The line shape of each row
 * is fixed from its list position when the holder is created. bind then fills in the date and
 * status text and picks an active or inactive marker depending on whether the step has a time. The
 * list is given at construction and is never changed here.
 */
package com.fennolor.eminicechecmical.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.databinding.AdapterOrderStatusBinding
import com.fennolor.eminicechecmical.entity.OrderTrackingListENtity
import com.fennolor.eminicechecmical.utils.VectorDrawableUtils
import com.github.vipulasri.timelineview.TimelineView

class OrderTrackAdapter(private val feedList: List<OrderTrackingListENtity>) :
    RecyclerView.Adapter<OrderTrackAdapter.TimelineViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater

    override fun getItemViewType(position: Int): Int {
        // The type depends on the row's position and the total count, so the first, last and
        // middle rows get different types. RecyclerView reuses a holder only for rows of the same
        // type, so the line set up in init stays right after recycling.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }

        val binding = AdapterOrderStatusBinding.inflate(
            layoutInflater, parent, false
        )

        return TimelineViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        val feed = feedList[position]
        holder.bind(feed)
    }

    override fun getItemCount(): Int = feedList.size

    inner class TimelineViewHolder(
        private val binding: AdapterOrderStatusBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This runs once per holder, not on every bind, so the line ends come only from the
            // view type.
            binding.timeline.initLine(viewType)
        }

        fun bind(model: OrderTrackingListENtity) {
            binding.tvDate.text = model.CommentsTime
            binding.tvTitle.text = model.StatusName_Bangla

            // Steps with a timestamp are reached: solid line; others dashed
            if (model.CommentsTime.isNotEmpty()) {
                setMarker(R.drawable.ic_marker_active, R.color.colorPrimary)
                binding.timeline.setLineStyle(0)
            } else {
                setMarker(R.drawable.ic_marker_inactive, R.color.colorPrimary)
                binding.timeline.setLineStyle(1)
            }
        }

        private fun setMarker(drawableResId: Int, colorFilter: Int) {
            // The color resource is turned into a color int using the timeline's context before
            // the marker drawable is built. Both the active and inactive cases pass the same color
            // and differ only in the drawable.
            binding.timeline.setMarker(
                VectorDrawableUtils.getDrawable(
                    binding.timeline.context,
                    drawableResId,
                    ContextCompat.getColor(binding.timeline.context, colorFilter)
                )
            )
        }
    }
}
