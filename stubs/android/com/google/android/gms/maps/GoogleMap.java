// Plain stand-in for the Google Maps GoogleMap (Google Maps needs the Google Play services app, so the real map never becomes ready here).
// It keeps the markers, circles, polylines and camera updates it is given, with getters for tests.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every marker, circle, polyline and camera update in lists and runs the MapView's
 * onChange after each change, so its text panel is redrawn.
 */
public class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final List<CameraUpdate> cameraUpdates = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private final Runnable onChange;

    GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, onChange);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        final Circle[] added = new Circle[1];
        added[0] = new Circle(options, () -> {
            circles.remove(added[0]);
            onChange.run();
        });
        circles.add(added[0]);
        onChange.run();
        return added[0];
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
        onChange.run();
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        onChange.run();
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<Circle> getCircles() {
        return circles;
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    /** Every moveCamera and animateCamera update, oldest first. */
    public List<CameraUpdate> getCameraUpdates() {
        return cameraUpdates;
    }

    /** The plain text MapView shows. */
    String describe() {
        StringBuilder text = new StringBuilder("Map at ").append(cameraPosition.target)
                .append(", zoom ").append(cameraPosition.zoom);
        for (Marker marker : markers) {
            text.append("\nMarker at ").append(marker.getPosition());
        }
        for (Circle circle : circles) {
            text.append("\nCircle of ").append(circle.getRadius()).append(" m around ").append(circle.getCenter());
        }
        for (PolylineOptions line : polylines) {
            text.append("\nRoute of ").append(line.getPoints().size()).append(" points");
        }
        return text.toString();
    }

    /**
     * Camera moves take effect at once, then the move and idle listeners run synchronously, unlike
     * a real map's animation; a null target or zoom keeps the current one, so zoomTo(15) keeps the
     * target.
     */
    private void applyCamera(CameraUpdate update) {
        cameraUpdates.add(update);
        LatLng target = update.getTarget() != null ? update.getTarget() : cameraPosition.target;
        float zoom = update.getZoom() != null ? update.getZoom() : cameraPosition.zoom;
        cameraPosition = new CameraPosition(target, zoom);
        onChange.run();
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }
}
