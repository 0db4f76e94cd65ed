/*
 * Does the same geofence handling as GeofenceReceiver inside an IntentService: each intent is
 * handled on the service's worker thread, turned into a GeofencingEvent, and every triggering
 * geofence of an enter or exit transition yields an analytics event plus an interactor trigger
 * request. The Dagger base class injects geofenceInteractor when the service is created, before
 * any intent arrives.
 */
package nz.co.evretro.service;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import dagger.android.DaggerIntentService;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.data.GeofenceInteractor;

import timber.log.Timber;

public class GeofenceRegistrationService extends DaggerIntentService {

    @Inject
    GeofenceInteractor geofenceInteractor;

    public GeofenceRegistrationService() {
        // The name labels the worker thread that IntentService creates for onHandleIntent.
        super("EvretroGeofence");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event.hasError()) {
            Timber.e("GeofencingEvent error " + event.getErrorCode());
        } else {
            int transition = event.getGeofenceTransition();

            // Both comparisons are evaluated with |; only enter or exit passes, anything else is
            // logged as invalid.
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
        // Payload example: exit on request id "home" gives {geo_fencing_exit:home}, the same text
        // the enter branch would build with geo_fencing_enter.
        String trigger_data = String.format(Locale.US, "{%s:%s}", transition == Geofence.GEOFENCE_TRANSITION_ENTER ? "geo_fencing_enter" : "geo_fencing_exit", geofence.getRequestId());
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
