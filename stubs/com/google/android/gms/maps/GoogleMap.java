/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps), which draws through
 * Google Play services on the device (not on this host): the map, without tiles. Its view is a
 * plain layout that shows each marker's icon at its place on a web-mercator map (256 dp a tile at
 * zoom 0, the camera's target at the view's centre; the pin's bottom centre on the spot), and a
 * tap on an icon calls the marker-click listener. The camera starts at 0,0, zoom 0, and moves at
 * once to what animateCamera asks, whose callback then finishes on the main thread. The visible
 * region is what the view shows around the camera. The my-location layer listens to Android's
 * LocationManager on its passive provider (every fix any provider delivers; a test sets them
 * through Robolectric's ShadowLocationManager) and hands each fix, the last known one first, to
 * the my-location listener. */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleMap {

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private static final double MAX_LATITUDE = 85.05112878;

    final FrameLayout view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Each marker with the icon that shows it. */
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom;
    private CancelableCallback cameraCallback;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationChangeListener myLocationListener;
    private LocationListener locationListener;

    GoogleMap(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeMarkers();
            }
        };
    }

    public void clear() {
        for (ImageView icon : markers.values()) {
            view.removeView(icon);
        }
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        // Options without an icon throw here, unlike Play services, which draws its default
        // marker.
        icon.setImageResource(options.getIcon().resourceId);
        // The title is only the icon's content description; Play services shows it in an info
        // window when the marker is tapped.
        icon.setContentDescription(options.getTitle());
        // A missing position is accepted here and fails only at layout, unlike Play services,
        // whose addMarker throws IllegalArgumentException.
        Marker marker = new Marker(options.getPosition());
        // Nothing else is drawn for a marker, so a listener's false answer has nothing more to do.
        icon.setOnClickListener(v -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        view.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        markers.put(marker, icon);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * The caller must hold a location permission, as Play services requires.
     */
    @SuppressLint("MissingPermission")
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager locationManager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (!enabled) {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                locationListener = null;
            }
            return;
        }
        if (locationListener != null) {
            return;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (myLocationListener != null) {
                    myLocationListener.onMyLocationChange(location);
                }
            }

            // Abstract before API 30, so the app's minimum SDK needs them.
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // No dot or button is drawn for these fixes, unlike Play services, which shows the
        // device's place on the map.
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListener,
                Looper.getMainLooper());
        // Posted, so a listener set just after enabling the layer gets it.
        Location last = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        LocationListener enabledListener = locationListener;
        if (last != null) {
            mainHandler.post(() -> {
                if (locationListener == enabledListener) {
                    enabledListener.onLocationChanged(last);
                }
            });
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    /**
     * Moves the camera, cancelling a move still under way, and finishes on the main thread.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        if (cameraCallback != null) {
            CancelableCallback cancelled = cameraCallback;
            cameraCallback = null;
            cancelled.onCancel();
        }
        target = update.target;
        // The zoom is kept as given, unlike Play services, which clamps it to the map's minimum
        // and maximum zoom.
        zoom = update.zoom;
        view.requestLayout();
        cameraCallback = callback;
        mainHandler.post(() -> {
            if (cameraCallback == callback) {
                cameraCallback = null;
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    public Projection getProjection() {
        double world = worldSize();
        double centreX = x(target.longitude, world), centreY = y(target.latitude, world);
        double halfWidth = view.getWidth() / 2.0, halfHeight = view.getHeight() / 2.0;
        double west = -180, east = 180;
        if (view.getWidth() < world) {
            west = longitude(centreX - halfWidth, world);
            east = longitude(centreX + halfWidth, world);
        }
        LatLng southwest = new LatLng(latitude(centreY + halfHeight, world), west);
        LatLng northeast = new LatLng(latitude(centreY - halfHeight, world), east);
        return new Projection(new VisibleRegion(new LatLngBounds(southwest, northeast)));
    }

    private void placeMarkers() {
        double world = worldSize();
        double centreX = x(target.longitude, world), centreY = y(target.latitude, world);
        for (Map.Entry<Marker, ImageView> entry : markers.entrySet()) {
            Marker marker = entry.getKey();
            View icon = entry.getValue();
            // The shortest way round the world from the camera's target.
            double dx = x(marker.getPosition().longitude, world) - centreX;
            dx -= world * Math.round(dx / world);
            int left = (int) Math.round(view.getWidth() / 2.0 + dx - icon.getMeasuredWidth() / 2.0);
            int bottom = (int) Math.round(view.getHeight() / 2.0 + y(marker.getPosition().latitude, world) - centreY);
            icon.layout(left, bottom - icon.getMeasuredHeight(), left + icon.getMeasuredWidth(), bottom);
        }
    }

    /** The map's width at the camera's zoom, in pixels. */
    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double x(double longitude, double world) {
        return (longitude + 180) / 360 * world;
    }

    private static double y(double latitude, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    private static double longitude(double x, double world) {
        double longitude = x / world * 360 - 180;
        return longitude - 360 * Math.floor((longitude + 180) / 360);
    }

    private static double latitude(double y, double world) {
        double clamped = Math.max(0, Math.min(world, y));
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * clamped / world))));
    }
}
