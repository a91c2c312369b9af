package com.fennolor.AAChartCoreLib.AAChartConfiger;

/**
 * One named series of a column or line chart; the values are numbers, any of which may be null.
 */
public class AASeriesElement {

    public String name;
    public Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
