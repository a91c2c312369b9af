// Plain stand-in for MPAndroidChart's PieEntry (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
