/*
 * Gson maps the JSON "message" and "data" fields into this class, and data defaults to an empty
 * list.
 */
package com.fennolor.eminicechecmical.entity

import com.google.gson.annotations.SerializedName

data class ProductRoot (
    @SerializedName("message")
    var Message : String? = null,
    @SerializedName("data")
    var Data : List<ProductDto> = arrayListOf()
)
