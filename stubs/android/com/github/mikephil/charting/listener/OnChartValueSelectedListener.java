// Plain stand-in for MPAndroidChart's OnChartValueSelectedListener (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
