// Plain stand-in for MPAndroidChart's PieDataSet (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
// It keeps its entries, label and colours; the other look settings are accepted and ignored.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    public enum ValuePosition { OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = new int[0];

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }

    public void setSliceSpace(float space) {
    }

    public void setValueTextColor(int color) {
    }

    public void setXValuePosition(ValuePosition position) {
    }

    public void setValueTextSize(float size) {
    }

    public void setIconsOffset(MPPointF offset) {
    }

    public void setSelectionShift(float shift) {
    }
}
