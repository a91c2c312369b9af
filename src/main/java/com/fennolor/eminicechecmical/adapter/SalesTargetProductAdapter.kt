/*
 * Builds an editable product list for creating a sales target. Each row has an image, name,
 * package carton quantity, line total, and a quantity field with plus and minus buttons. The
 * ProductModel objects are changed in place through updateCartons. After each change the row is
 * re-rendered and onDataChanged receives the adapter's whole live list, which is also the list
 * getSelectedProducts filters. Each bind adds a new TextWatcher and stores it in the quantity
 * field's tag so the next bind of that view can remove it.
 */
package com.fennolor.eminicechecmical.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennolor.eminicechecmical.R
import com.fennolor.eminicechecmical.databinding.AdapterSalesTargetCreateBinding
import com.fennolor.eminicechecmical.entity.ProductModel
import java.text.DecimalFormat

class SalesTargetProductAdapter(
    private val onDataChanged: (List<ProductModel>) -> Unit = {}
) : RecyclerView.Adapter<SalesTargetProductAdapter.SalesTargetViewHolder>() {

    private val data = mutableListOf<ProductModel>()
    private val amountFormat = DecimalFormat("#,##0.##")

    fun submitList(items: List<ProductModel>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
        // The callback receives the adapter's own mutable list, so later in-place edits show
        // through it as well.
        onDataChanged(data)
    }

    // The products given at least one carton; the others are not part of the target.
    fun getSelectedProducts(): List<ProductModel> = data.filter { it.qty > 0 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesTargetViewHolder {
        val binding = AdapterSalesTargetCreateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SalesTargetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SalesTargetViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class SalesTargetViewHolder(
        private val binding: AdapterSalesTargetCreateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductModel) {
            Glide.with(binding.ProductImage)
                .load(item.productImage)
                .placeholder(R.drawable.app_logo)
                .error(R.drawable.app_logo)
                .into(binding.ProductImage)

            // Drop the watcher left over from a previous bind of this recycled view
            (binding.txtQuantity.tag as? TextWatcher)?.let {
                binding.txtQuantity.removeTextChangedListener(it)
            }

            // This runs before the new watcher is attached, so filling in this item's quantity is
            // not treated as a user edit.
            render(item, updateQuantityField = true)

            binding.btnPlus.setOnClickListener {
                item.updateCartons(item.qty + 1)
                // render rewrites the field here, which fires the watcher already attached. The
                // watcher's early return when entered equals item.qty keeps it from applying the
                // same value a second time.
                render(item, updateQuantityField = true)
                onDataChanged(data)
            }

            binding.btnMinus.setOnClickListener {
                item.updateCartons(item.qty - 1)
                render(item, updateQuantityField = true)
                onDataChanged(data)
            }

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Empty or non-numeric text counts as 0, so clearing the field passes 0 to
                    // updateCartons.
                    val entered = s?.toString()?.toIntOrNull() ?: 0
                    if (entered == item.qty) return
                    item.updateCartons(entered)
                    // The field is not rewritten here, so typing is not broken by a setText that
                    // would move the cursor and fire this watcher again.
                    render(item, updateQuantityField = false)
                    onDataChanged(data)
                }
            }

            binding.txtQuantity.addTextChangedListener(watcher)
            binding.txtQuantity.tag = watcher
        }

        fun render(item: ProductModel, updateQuantityField: Boolean) {
            binding.txtProductName.text = item.productName
            binding.txtQty.text = item.packageCartoonQnty.toString()
            binding.txtLineTotal.text = "৳ ${amountFormat.format(item.totalPrice)}"

            if (updateQuantityField) {
                val qtyText = item.qty.toString()
                // Skipping setText when the text already matches avoids a needless watcher call.
                // After a set, the cursor goes to the end, so "12" gives selection 2.
                if (binding.txtQuantity.text?.toString() != qtyText) {
                    binding.txtQuantity.setText(qtyText)
                    binding.txtQuantity.setSelection(qtyText.length)
                }
            }
        }
    }
}
