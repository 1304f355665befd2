// Stand-in for AMap's map controller. Nothing is drawn: it keeps the markers, the camera and the
// listeners as the app sets them, and a tap on the map view goes to the marker under it (within
// 24 dp) or else to the map click listener. With my-location on, fixes come from the app's
// location source, or else from a location client (see AMapLocationClient for the configured
// place), and go to the my-location listener.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final View view;
    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int markerCount;
    private CameraPosition camera = new CameraPosition(new LatLng(39.904989, 116.405285), 10);
    private float minZoomLevel = 3;
    private LocationSource locationSource;
    private AMapLocationClient locationClient;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMapClickListener onMapClickListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    AMap(View view) {
        this.view = view;
        projection = new Projection(this, view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) onMapTouchListener.onTouch(event);
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return;
        Point tap = new Point((int) event.getX(), (int) event.getY());
        float reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Point at = projection.toScreenLocation(markers.get(i).getPosition());
            if (Math.hypot(at.x - tap.x, at.y - tap.y) <= reach) {
                // The listener's return value is ignored; in AMap, false lets the map run its own
                // default of centring the marker and showing its info window.
                if (onMarkerClickListener != null) onMarkerClickListener.onMarkerClick(markers.get(i));
                return;
            }
        }
        if (onMapClickListener != null) onMapClickListener.onMapClick(projection.fromScreenLocation(tap));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] added = new Marker[1];
        added[0] = new Marker("Marker" + (++markerCount), options.getPosition(), projection, () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        // Every marker is returned, even one outside the view, unlike AMap, which gives only the
        // markers now on screen.
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera);
        // Only the minimum zoom is enforced; AMap also holds the zoom to its maximum level.
        camera = new CameraPosition(next.target, Math.max(next.zoom, minZoomLevel));
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Moves at once and tells the callback it finished once the animation's time is up. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        // onCancel is never called, even when another camera change comes within the duration,
        // where AMap would cancel the running animation.
        if (callback != null) new Handler(Looper.getMainLooper()).postDelayed(callback::onFinish, durationMs);
    }

    public void setMinZoomLevel(float zoom) {
        minZoomLevel = zoom;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (enabled && locationSource != null) {
            locationSource.activate(this::showMyLocation);
        } else if (enabled) {
            locationClient = new AMapLocationClient(view.getContext());
            locationClient.setLocationListener(this::showMyLocation);
            locationClient.startLocation();
        } else if (locationSource != null) {
            locationSource.deactivate();
        } else {
            locationClient.onDestroy();
        }
    }

    private void showMyLocation(Location location) {
        if (onMyLocationChangeListener != null) onMyLocationChangeListener.onMyLocationChange(location);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setCustomMapStylePath(String path) {
    }

    public void setMapCustomEnable(boolean enabled) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void showMapText(boolean show) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** There are no tiles to load, so the map counts as loaded at once. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onMapLoaded);
    }
}
