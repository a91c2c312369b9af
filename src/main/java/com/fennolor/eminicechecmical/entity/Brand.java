package com.fennolor.eminicechecmical.entity;

/**
 * A spinner choice: an id and the name shown.
 */
public class Brand {
    private int brandId;
    private String brandname;

    public Brand(int brandId, String brandname) {
        this.brandId = brandId;
        this.brandname = brandname;
    }

    public String getBrandname() {
        return brandname;
    }

    @Override
    public String toString() {
        return brandname;
    }
}
