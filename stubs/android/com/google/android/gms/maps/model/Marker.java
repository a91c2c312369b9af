// Plain stand-in for the Google Maps Marker (Google Maps needs the Google Play services app, so the real map never becomes ready here).
// Made by GoogleMap.addMarker; onChange tells the map's view to show the new position.
package com.google.android.gms.maps.model;

public class Marker {

    private LatLng position;
    private final BitmapDescriptor icon;
    private final Runnable onChange;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
