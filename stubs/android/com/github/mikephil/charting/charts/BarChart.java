// Plain stand-in for MPAndroidChart's BarChart (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
// The app only declares it in view bindings, so it is an empty View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
