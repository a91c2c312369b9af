/*
 * Shows each product's sales target next to what was achieved: target and achieved quantity and
 * amount, a percentage and a progress bar. submitList replaces the whole backing list and redraws
 * every row. Each bind is told whether its row is the last one so the divider can be hidden.
 */
package com.fennolor.eminicechecmical.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennolor.eminicechecmical.databinding.AdapterSalesTargetProductBinding
import com.fennolor.eminicechecmical.entity.SalesTargetDetailEntity
import java.text.DecimalFormat
import java.util.Locale

class SalesTargetAdapter : RecyclerView.Adapter<SalesTargetAdapter.SalesTargetViewHolder>() {

    private val data = mutableListOf<SalesTargetDetailEntity>()
    /**
     * "0.##" keeps up to two decimals and drops trailing zeros, so 12.0 shows as "12" and 12.456
     * as "12.46". The amount format "#,##0" rounds to a whole number with grouping, so 15234.6
     * shows as "15,235".
     */
    private val quantityFormat = DecimalFormat("0.##")
    private val amountFormat = DecimalFormat("#,##0")

    fun submitList(items: List<SalesTargetDetailEntity>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesTargetViewHolder {
        val binding = AdapterSalesTargetProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SalesTargetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SalesTargetViewHolder, position: Int) {
        holder.bind(data[position], position == data.lastIndex)
    }

    override fun getItemCount(): Int = data.size

    inner class SalesTargetViewHolder(
        private val binding: AdapterSalesTargetProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SalesTargetDetailEntity, isLast: Boolean) {
            // The bar value is clamped to 0..100 and then cut down by toInt, but the percent text
            // prints the raw value. So 123.4 shows "123.4%" with a full bar, and 57.9 shows
            // "57.9%" with the bar at 57. A null percentage counts as 0 in both places.
            val achieved = (item.AchievementPct ?: 0.0).coerceIn(0.0, 100.0)

            binding.tvProductName.text = item.ProductName ?: "-"
            binding.tvTargetValue.text = String.format(
                Locale.getDefault(),
                "%s pcs | ৳ %s",
                quantityFormat.format(item.TargetQtyPieces ?: 0.0),
                amountFormat.format(item.TargetAmount ?: 0.0)
            )
            binding.tvAchievedValue.text = String.format(
                Locale.getDefault(),
                "%s pcs | ৳ %s",
                quantityFormat.format(item.AchievedQtyPieces ?: 0.0),
                amountFormat.format(item.AchievedAmount ?: 0.0)
            )
            binding.tvProgressPercent.text = String.format(
                Locale.getDefault(),
                "%.1f%%",
                item.AchievementPct ?: 0.0
            )
            binding.progressAchievement.progress = achieved.toInt()
            // Setting alpha hides the last divider but keeps its space in the layout.
            binding.viewDivider.alpha = if (isLast) 0f else 1f
        }
    }
}
