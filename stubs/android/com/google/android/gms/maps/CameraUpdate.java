// Plain stand-in for the Google Maps CameraUpdate (Google Maps needs the Google Play services app, so the real map never becomes ready here).
// A target and/or zoom; either is null when the update leaves it as it is.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    public LatLng getTarget() {
        return target;
    }

    public Float getZoom() {
        return zoom;
    }

    /** Set only by newLatLngBounds; the target is then its centre. */
    public LatLngBounds getBounds() {
        return bounds;
    }
}
