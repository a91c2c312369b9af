package com.fennolor.AAChartCoreLib.AAOptionsModel;

/**
 * The one series of a pie chart. Its data is rows of {label, value}. Each setter returns this
 * object.
 */
public class AAPie {

    public String name;
    public String innerSize;
    public Float size;
    public AADataLabels dataLabels;
    /** Rows of {label, value}; an Object[][] is passed here. */
    public Object[] data;

    public AAPie name(String name) {
        this.name = name;
        return this;
    }

    /** The hole's size, e.g. "20%". */
    public AAPie innerSize(String innerSize) {
        this.innerSize = innerSize;
        return this;
    }

    /** A float parameter, so both 150 and 150f are accepted. */
    public AAPie size(float size) {
        this.size = size;
        return this;
    }

    public AAPie dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    public AAPie data(Object[] data) {
        this.data = data;
        return this;
    }
}
