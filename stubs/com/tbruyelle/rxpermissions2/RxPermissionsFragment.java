/* Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2), not served by the registries
 * here: the headless fragment that asks Android for permissions and passes the user's answer on.
 * Each request has its own request code; an answer grants only when every permission asked for
 * was granted (an interrupted request comes back empty and counts as refused). The answer is kept
 * for the subscriber, since Android may give it at once (while another request is still open). */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {

    /**
     * This fragment does not call setRetainInstance(true), unlike RxPermissions' own, so the new
     * instance after the activity is recreated starts with nothing pending.
     */
    private final SparseArray<AsyncSubject<Boolean>> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    Observable<Boolean> requestPermissions(String[] permissions) {
        // Fragment request codes must fit in the lower 16 bits.
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 0xffff + 1;

        AsyncSubject<Boolean> subject = AsyncSubject.create();
        pending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        AsyncSubject<Boolean> subject = pending.get(requestCode);
        if (subject == null) {
            return;
        }
        pending.remove(requestCode);

        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
