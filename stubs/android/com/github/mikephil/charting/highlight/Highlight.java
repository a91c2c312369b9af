// Plain stand-in for MPAndroidChart's Highlight (MPAndroidChart is not served by Maven Central, so the app compiles against this plain version).
// The app uses it only as a listener parameter type.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
