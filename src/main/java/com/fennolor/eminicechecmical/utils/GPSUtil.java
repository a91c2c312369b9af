/*
 * At construction, keeps the most accurate last known fix among the enabled providers and then
 * exposes its latitude, longitude and accuracy. No new fix is requested, so the values are only as
 * recent as the chosen provider's last fix.
 */
package com.fennolor.eminicechecmical.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, through LocationManager; 0.0 when none is known or allowed.
 */
public class GPSUtil {
    private Location location;

    @SuppressLint("MissingPermission")
    public GPSUtil(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        for (String provider : manager.getProviders(true)) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                // A smaller accuracy radius is better: a 5 m fix replaces a 30 m one, and on a tie
                // the earlier provider's fix stays.
                if (last != null && (location == null || last.getAccuracy() < location.getAccuracy())) location = last;
            } catch (SecurityException e) {
                CommonTask.showErrorLog(e.getMessage());
            }
        }
    }

    public double getLatitude() {
        return location == null ? 0.0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0.0 : location.getLongitude();
    }

    public double getAccuracy() {
        return location == null ? 0.0 : location.getAccuracy();
    }
}
