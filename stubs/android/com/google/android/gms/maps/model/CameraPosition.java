// Plain stand-in for the Google Maps CameraPosition (Google Maps needs the Google Play services app, so the real map never becomes ready here).
package com.google.android.gms.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
