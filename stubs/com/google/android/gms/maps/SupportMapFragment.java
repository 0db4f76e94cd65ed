/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps), which draws through
 * Google Play services on the device (not on this host): the fragment that holds the map. Its view is
 * GoogleMap's plain view of the markers; getMapAsync calls back on the main thread once that view
 * exists. The my-location layer stops listening when the fragment's view goes. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        return map.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            ready(callback);
        }
        waiting.clear();
    }

    /**
     * No main-thread check here, unlike Play services, which throws IllegalStateException when
     * called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            ready(callback);
        }
    }

    private void ready(OnMapReadyCallback callback) {
        GoogleMap readyMap = map;
        mainHandler.post(() -> callback.onMapReady(readyMap));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (map != null) {
            map.setMyLocationEnabled(false);
            map = null;
        }
    }
}
