/* Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2), not served by the registries
 * here: asks for runtime permissions with Android's own checkSelfPermission and
 * requestPermissions. The request goes through a headless androidx fragment added to the
 * activity, which receives the answer; the activity must be a FragmentActivity (the app's are
 * AppCompatActivity). */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity activity;
    private final RxPermissionsFragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RxPermissionsFragment existing = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (existing != null) {
            fragment = existing;
        } else {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
    }

    /**
     * Emits once, on subscription or when the user has answered: true when every permission is
     * granted. Permissions already granted are not asked for again.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // With no permissions given this emits true, unlike RxPermissions, which throws
            // IllegalArgumentException for an empty list.
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            return fragment.requestPermissions(missing.toArray(new String[0]));
        });
    }
}
