/*
 * Wraps the platform fingerprint service so callers can ask whether a scan is possible and then
 * start one. authenticate uses fingerprintManager without a null check, so isFingerprintAvailable
 * must return true before it is called. One CancellationSignal is shared by authenticate and
 * cancelIfNeeded, so at most one scan is tracked at a time.
 */
package nz.co.evretro.data.security;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

/**
 * Runs one fingerprint scan at a time on Android's FingerprintManager (API 23 and up). A scan
 * runs until it succeeds, fails for good, or is cancelled through cancelIfNeeded.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHelper {

    private final Context context;
    private final FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    public FingerprintHelper(Context context) {
        this.context = context;
        // getSystemService returns null on devices without the fingerprint feature; the null is
        // kept here and screened out in isFingerprintAvailable.
        this.fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * True when the device has a sensor, the app may use it, and at least one finger is enrolled.
     */
    public boolean isFingerprintAvailable() {
        // The order matters: the null check comes first so the later calls cannot throw, and
        // permission is checked before the hardware queries that need it.
        return fingerprintManager != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * A scan still running is cancelled first, so its callback gets FINGERPRINT_ERROR_CANCELED.
     * The callback is called on the main thread.
     */
    @SuppressWarnings("MissingPermission")
    public void authenticate(FingerprintManager.AuthenticationCallback callback) {
        // The old signal is cancelled before its reference is replaced, since a dropped signal
        // could no longer stop its scan.
        cancelIfNeeded();
        cancellationSignal = new CancellationSignal();
        // A null crypto object means the scan is not bound to a key, and 0 is the only flags value
        // passed.
        fingerprintManager.authenticate(null, cancellationSignal, 0, callback, null);
    }

    public void cancelIfNeeded() {
        // Skipping a signal that is already cancelled keeps cancel from being called twice on the
        // same scan.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        // Clearing the field makes repeated calls harmless and lets authenticate start fresh.
        cancellationSignal = null;
    }
}
