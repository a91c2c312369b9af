/*
 * Holds a product with a carton count, and derives its piece count and line total from that count.
 */
package com.fennolor.eminicechecmical.entity

import kotlin.ranges.coerceAtLeast

data class ProductModel(
    val productId: Int,
    val productName: String,
    val price: Double,
    val creditPrice: Int,
    val packageCartoonQnty: Int,
    val productImage: String,
    var qty: Int,
    var totalPrice: Double = 0.0
) {
    val unitPrice: Double get() = price
    val targetQtyPieces: Int get() = qty * packageCartoonQnty

    fun updateCartons(cartons: Int) {
        qty = cartons.coerceAtLeast(0)
        // For example, 3 cartons of 12 pieces at 2.5 each gives 90.0.
        totalPrice = targetQtyPieces * unitPrice
    }
}
