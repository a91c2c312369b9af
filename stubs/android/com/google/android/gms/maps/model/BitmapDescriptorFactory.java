// Plain stand-in for the Google Maps BitmapDescriptorFactory (Google Maps needs the Google Play services app, so the real map never becomes ready here).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
