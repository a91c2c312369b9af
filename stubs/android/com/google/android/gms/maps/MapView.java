// Plain stand-in for the Google Maps MapView (Google Maps needs the Google Play services app, so the real map never becomes ready here).
// It shows a plain panel listing what was put on its map, and hands that map to
// getMapAsync callbacks from the main thread's queue.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {

    private final TextView label;
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(226, 234, 222));
        label = new TextView(context);
        label.setPadding(16, 16, 16, 16);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        map = new GoogleMap(this::showMap);
        showMap();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Posted rather than called at once, so the caller's onCreate finishes first. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The map this view hands out, for tests. */
    public GoogleMap getMap() {
        return map;
    }

    private void showMap() {
        label.setText(map.describe());
    }
}
