/*
 * Lists retailers with name, mobile number and details, and passes button taps for each one back
 * to the screen. Two private copies are kept: originalList holds the full data and filteredList
 * holds the rows the RecyclerView shows, so positions always index filteredList. updateData
 * replaces both lists, while filter rebuilds only filteredList from originalList. Both redraw the
 * whole list.
 */
package com.fennolor.eminicechecmical.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennolor.eminicechecmical.databinding.ItemRetailerListBinding
import com.fennolor.eminicechecmical.entity.AllRetailerList
import java.util.Locale

class RetailerAdapter(
    private val retailerList: ArrayList<AllRetailerList>,
    private val onPaymentListClick: (AllRetailerList) -> Unit,
    private val onOrderClick: (AllRetailerList) -> Unit,
    private val onPaymentClick: (AllRetailerList) -> Unit
) : RecyclerView.Adapter<RetailerAdapter.RetailerViewHolder>() {

    private val originalList: ArrayList<AllRetailerList> = ArrayList(retailerList)
    private val filteredList: ArrayList<AllRetailerList> = ArrayList(retailerList)

    inner class RetailerViewHolder(
        private val binding: ItemRetailerListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(retailer: AllRetailerList) {
            binding.txtRetailerName.text = retailer.retailerName ?: "N/A"
            binding.txtRetailerMobile.text = retailer.retailerMobileNo ?: "N/A"
            binding.txtRetailerDetails.text = retailer.retailerDetails ?: "N/A"

            // The listeners are set again on every bind, so a recycled row reports the retailer it
            // now shows and not an earlier one.
            binding.btnPaymentList.setOnClickListener { onPaymentListClick(retailer) }
            binding.btnOrder.setOnClickListener { onOrderClick(retailer) }
            binding.btnPayment.setOnClickListener { onPaymentClick(retailer) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerViewHolder {
        val binding = ItemRetailerListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RetailerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RetailerViewHolder, position: Int) {
        val retailer = filteredList[position]
        holder.bind(retailer)
    }

    override fun getItemCount(): Int = filteredList.size

    fun updateData(newList: ArrayList<AllRetailerList>) {
        // This drops any active search, and the new data shows unfiltered until filter is called
        // again.
        originalList.clear()
        originalList.addAll(newList)
        filteredList.clear()
        filteredList.addAll(newList)
        notifyDataSetChanged()
    }

    fun filter(query: String) {
        filteredList.clear()
        // Only retailerDetails is searched, lowercased with the root locale on both sides. A
        // retailer with null details never matches a non-empty query. For example, the query "ab"
        // keeps a row whose details contain "ABC" but drops one where "ab" appears only in the
        // name.
        if (query.isEmpty()) {
            filteredList.addAll(originalList)
        } else {
            val lower = query.lowercase(Locale.ROOT)
            originalList.forEach {
                if (it.retailerDetails?.lowercase(Locale.ROOT)?.contains(lower) == true) {
                    filteredList.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }
}
