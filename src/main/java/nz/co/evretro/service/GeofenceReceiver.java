/*
 * Handles geofence transition broadcasts: onReceive lets the Dagger base class inject
 * geofenceInteractor, decodes the intent into a GeofencingEvent and passes each triggering
 * geofence of an enter or exit transition to updateGeofence, which logs analytics and asks the
 * interactor for a matching trigger. Errors and other transition types are only logged.
 */
package nz.co.evretro.service;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import dagger.android.DaggerBroadcastReceiver;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.data.GeofenceInteractor;

import timber.log.Timber;

public class GeofenceReceiver extends DaggerBroadcastReceiver {
    public static final String ACTION_PROCESS_UPDATES = "nz.co.evretro.service.GeofenceReceiver.PROCESS_UPDATES";

    @Inject
    GeofenceInteractor geofenceInteractor;

    Context context;

    public GeofenceReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class performs injection here, so geofenceInteractor is null until this call,
        // which must stay before updateGeofence.
        super.onReceive(context, intent);
        Timber.d("get geo fence receiver.");
        this.context = context;
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event.hasError()) {
            Timber.e("GeofencingEvent error " + event.getErrorCode());
        } else {
            int transition = event.getGeofenceTransition();

            // The non-short-circuit | still yields true for either enter or exit; any other
            // transition value falls to the error log.
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER
                    | transition == Geofence.GEOFENCE_TRANSITION_EXIT) {

                List<Geofence> triggered_geofences = event.getTriggeringGeofences();

                for (Geofence geofence : triggered_geofences) {
                    updateGeofence(geofence, transition);
                }

            } else {
                Timber.e("GeofenceRegistrationService Invalid transition type");
            }
        }
    }

    private void updateGeofence(Geofence geofence, int transition) {
        // Builds a brace-wrapped pair, e.g. enter on request id "home" gives
        // {geo_fencing_enter:home} with no quotes; Locale.US keeps the result independent of the
        // device locale.
        String trigger_data = String.format(Locale.US, "{%s:%s}", transition == Geofence.GEOFENCE_TRANSITION_ENTER ? "geo_fencing_enter" : "geo_fencing_exit", geofence.getRequestId());
        // Enter and exit each record their own analytics event and pass the same trigger name that
        // the payload carries.
        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            EvretroAnalytics.trackGeoFencingEnter(geofence.getRequestId());
            geofenceInteractor.requestTrigger("geo_fencing_enter", trigger_data);
            Timber.v("GeofencingEvent log Triggered geofencing enter event");
        } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            EvretroAnalytics.trackGeoFencingExit(geofence.getRequestId());
            Timber.v("GeofencingEvent log Triggered geofencing exit event");
            geofenceInteractor.requestTrigger("geo_fencing_exit", trigger_data);
        }
    }
}
