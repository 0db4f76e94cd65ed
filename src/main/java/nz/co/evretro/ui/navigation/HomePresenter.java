/*
 * Requests one high-accuracy location fix and passes it to the home view through the view state.
 * Without the fine location permission, nothing is requested and the view is never called.
 */
package nz.co.evretro.ui.navigation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.location.LocationRequest;

import javax.inject.Inject;

import nz.co.evretro.EvretroApp;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@InjectViewState
public class HomePresenter extends MvpPresenter<HomeMvp> {

    @Inject
    public HomePresenter(final Environment environment, final SessionManager sessionManager) {
    }

    /**
     * Reads one location fix for the home screen; nothing is asked for without the location
     * permission, which the store list requests.
     */
    @SuppressLint("CheckResult")
    public void requestLocation() {
        // The application context outlives any screen, so neither the permission check nor the
        // provider depends on an activity.
        Context context = EvretroApp.getAppContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // setNumUpdates(1) asks for a single fix, and firstOrError takes the first location that
        // arrives, or signals an error if the stream ends with none.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1);
        new ReactiveLocationProvider(context).getUpdatedLocation(request)
                .firstOrError()
                .subscribe(location -> getViewState().onLocationFound(location), onError);
    }
}
