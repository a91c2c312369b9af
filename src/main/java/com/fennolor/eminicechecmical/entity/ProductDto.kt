/*
 * Holds one product record as read from JSON through Gson, with each property bound to its JSON
 * key by @SerializedName. toModel then turns the nullable record into a ProductModel by filling in
 * defaults for missing values.
 */
package com.fennolor.eminicechecmical.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is absent from the JSON stays
 * null rather than failing.
 */
data class ProductDto(
    @SerializedName("ProductID") var productID: Int? = null,
    @SerializedName("CompanyId") var companyId: Int? = null,
    @SerializedName("ProductCategoryID") var productCategoryID: Int? = null,
    @SerializedName("PreferenceID") var preferenceID: Int? = null,
    @SerializedName("ProductCode") var productCode: String? = null,
    @SerializedName("ProductName") var productName: String? = null,
    @SerializedName("ProductTitle") var productTitle: String? = null,
    @SerializedName("ProductSize") var productSize: String? = null,
    @SerializedName("Price") var price: Double? = null,
    @SerializedName("Credit_Price") var creditPrice: Double? = null,
    @SerializedName("PackageCartoonQnty") var packageCartoonQnty: Int? = null,
    @SerializedName("ProductImage") var productImage: String? = null,
    @SerializedName("ProductImage2") var productImage2: String? = null,
    @SerializedName("ProductImage3") var productImage3: String? = null,
    @SerializedName("Remarks") var remarks: String? = null,
    @SerializedName("IsActive") var IsActive: Boolean? = null,
    @SerializedName("IsDiscount") var IsDiscount: Boolean? = null,
    @SerializedName("PreviousPrice") var previousPrice: Double? = null,
    @SerializedName("DiscountType") var discountType: Int? = null,
    @SerializedName("IsDiscount_Credit") var IsDiscountCredit: Boolean? = null,
    @SerializedName("PreviousPrice_Credit") var previousPriceCredit: Double? = null,
    @SerializedName("DiscountType_Credit") var discountTypeCredit: Int? = null,
    @SerializedName("CreatedDate") var createdDate: String? = null,
    @SerializedName("CreatedBy") var createdBy: String? = null,
    @SerializedName("UpdatedDate") var updatedDate: String? = null,
    @SerializedName("UpdatedBy") var updatedBy: String? = null,
    @SerializedName("Offer_Text") var offerText: String? = null
) {
    // Nulls become 0, 0.0 or "". creditPrice is truncated toward zero by toInt, so 12.9 gives 12.
    // Only six properties are carried over; the rest are dropped.
    fun toModel(): ProductModel {
        // Arguments are positional, so their order must match ProductModel's constructor. The last
        // two are always the constants 0 and 0.0, whatever the input.
        return ProductModel(
            productID ?: 0,
            productName ?: "",
            price ?: 0.0,
            creditPrice?.toInt() ?: 0,
            packageCartoonQnty ?: 0,
            productImage ?: "",
            0,
            0.0
        )
    }
}
