package nz.co.evretro.util.callback;

import com.google.android.gms.maps.GoogleMap;

/**
 * Camera animation callback that ignores cancellation; subclasses only say what to do on finish.
 */
public abstract class SilentCancelableCallback implements GoogleMap.CancelableCallback {

    @Override
    public void onCancel() {
    }
}
