/*
 * Wraps the RetailerOrderList JSON array; the list starts empty so an absent key yields no orders.
 */
package com.fennolor.eminicechecmical.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListRoot implements Serializable {

    @SerializedName("RetailerOrderList")
    @Expose
    public List<OrderENtity> retailerOrderList=new ArrayList<>() ;

}
