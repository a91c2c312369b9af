// Plain stand-in for MPAndroidChart's Entry (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
package com.github.mikephil.charting.data;

public class Entry {

    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
