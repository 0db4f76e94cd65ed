/*
 * Shows the how-to-use-coupon layout, sets the action bar title and logs one analytics view per
 * fresh creation.
 */
package nz.co.evretro.ui.coupons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nz.co.evretro.R;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.BaseFragment;

public class CouponInstructionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_instruction, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means the fragment is created fresh, not restored after recreation, so a
        // rotation does not log the view again.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackViewHowToUseCoupon();
        }
        getActionBar().setTitle(R.string.coupon_instruction_title_how_to_use);
    }
}
