// Plain stand-in for the Google Maps OnMapReadyCallback (Google Maps needs the Google Play services app, so the real map never becomes ready here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
