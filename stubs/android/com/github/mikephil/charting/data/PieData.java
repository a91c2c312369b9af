// Plain stand-in for MPAndroidChart's PieData (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
package com.github.mikephil.charting.data;

public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
