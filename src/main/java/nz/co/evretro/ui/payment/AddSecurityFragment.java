/*
 * Inflates the add-security layout and declares click handlers for its passcode, fingerprint and
 * skip buttons, which its view binding wires up.
 */
package nz.co.evretro.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.BaseFragment;

public class AddSecurityFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_add_security, container, false);
    }

    @OnClick(R.id.passcode)
    public void onPasscodeClicked() {

    }

    @OnClick(R.id.fingerprint)
    public void onFingerprintClicked() {

    }

    @OnClick(R.id.skip)
    public void onSkipClicked() {

    }
}
