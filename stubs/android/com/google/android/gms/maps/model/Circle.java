// Plain stand-in for the Google Maps Circle (Google Maps needs the Google Play services app, so the real map never becomes ready here).
// Made by GoogleMap.addCircle; onRemove takes it off that map.
package com.google.android.gms.maps.model;

public class Circle {

    private final CircleOptions options;
    private final Runnable onRemove;

    public Circle(CircleOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }
}
