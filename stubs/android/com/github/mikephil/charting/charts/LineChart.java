// Plain stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
// The app only declares it in view bindings, so it is an empty View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
