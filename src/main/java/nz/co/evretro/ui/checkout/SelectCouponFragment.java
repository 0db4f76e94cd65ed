/*
 * Lists the claimed coupons for a store and passes the chosen one back to the fragment that opened
 * this screen. The presenter is injected by Dagger and handed to Moxy through providePresenter.
 * When showStore delivers a site, the presenter is asked to load coupons, and initCoupons builds
 * the adapter and preselects the saved index. The loading, error and empty callbacks drive the
 * empty view. On the select button, the adapter's choice goes to the target fragment's Listener
 * and the screen is popped.
 */
package nz.co.evretro.ui.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import icepick.State;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.checkout.adapter.SelectCouponAdapter;
import nz.co.evretro.ui.coupons.CouponListMvp;
import nz.co.evretro.ui.coupons.CouponListPresenter;
import nz.co.evretro.util.view.SingleToast;

public class SelectCouponFragment extends MvpFragment implements CouponListMvp, SelectCouponAdapter.Listener {

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Reselected in initCoupons. Icepick saves and restores this index, and it starts at 0 on a
     * fresh screen.
     */
    @State
    int selectedCoupon = 0;

    @InjectPresenter
    @Inject
    public CouponListPresenter mPresenter;

    private SelectCouponFragment.Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_coupon, container, false);
    }

    @ProvidePresenter
    CouponListPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is set only when the target fragment implements it; otherwise the field
        // stays null.
        if (getTargetFragment() instanceof SelectCouponFragment.Listener) {
            listener = (SelectCouponFragment.Listener) getTargetFragment();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs once the view exists and each time it is restored, so the title, empty view and
        // list decoration are applied to the current views.
        getActionBar().setTitle(getString(R.string.coupon_select_title_select_coupon));

        emptyView.setNoItemsImage(R.drawable.no_coupon);
        emptyView.setNoItemsText(getString(R.string.coupon_label_no_claimed_coupons));

        list.setEmptyView(emptyView);

        setupList();
    }

    private void setupList() {
        list.setHasFixedSize(true);
        list.setEmptyView(emptyView);

        final Context context = getContext();

        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(divider);
    }
    @OnClick(R.id.select_coupon)
    public void onSelectCouponClicked() {
        // The selection lives in the adapter, so this cast relies on initCoupons having set a
        // SelectCouponAdapter.
        RealmCoupon selected = ((SelectCouponAdapter) list.getAdapter()).getSelected();

        if (selected == null) {
            SingleToast.makeText(getContext(), R.string.coupon_select_title_select_coupon, Toast.LENGTH_SHORT).show();
        } else {
            listener.onCouponSelected(selected);
            navigator.pop();
        }
    }

    @Override
    public void initCoupons(RealmResults<RealmCoupon> coupons) {
        SelectCouponAdapter adapter = new SelectCouponAdapter(coupons, this);
        list.setAdapter(adapter);

        // Reapplies the stored index to the newly built adapter, so a restored screen shows the
        // same row chosen.
        adapter.selectIndex(selectedCoupon);
    }

    @Override
    public void onUiLoading(int id) {
        // Each UI state callback ignores id and sets a fixed EmptyView state code.
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int id, @NonNull UiError error) {
        emptyView.setState(2);
    }

    @Override
    public void onUiEmpty(int id) {
        emptyView.setState(0);
    }

    @Override
    public void showStore(RealmSite store) {
        mPresenter.loadClaimedCoupons(store.getId());
    }

    @Override
    public void onCouponSelected(RealmCoupon coupon) {
        // do nothing; the selection is read from the adapter when the button is clicked
    }

    /**
     * Implemented by the target fragment to receive the chosen coupon. It is separate from the
     * adapter's own Listener, whose callback this fragment leaves empty.
     */
    public interface Listener{
        void onCouponSelected(RealmCoupon coupon);
    }
}
