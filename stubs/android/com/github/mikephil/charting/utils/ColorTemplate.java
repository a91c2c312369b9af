// Plain stand-in for MPAndroidChart's ColorTemplate (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
// The colours are a plain bright set chosen here, not the library's.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] JOYFUL_COLORS = {
            Color.rgb(239, 83, 80), Color.rgb(255, 167, 38), Color.rgb(255, 238, 88),
            Color.rgb(102, 187, 106), Color.rgb(66, 165, 245)
    };
}
