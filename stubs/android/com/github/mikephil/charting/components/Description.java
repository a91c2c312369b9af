// Plain stand-in for MPAndroidChart's Description (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
