/*
 * Shows a two-column grid of coupons, either the latest ones or the user's claimed ones, picked by
 * an int argument set at creation. onCreate reads that type, onViewStateRestored sets up the grid
 * and empty view, and loading starts when the page becomes visible or the user logs in.
 * loadCoupons asks the injected presenter to load; the presenter answers through initCoupons with
 * Realm results that back a new adapter, while the loading, error, empty and logged-out callbacks
 * move the empty view between numbered states.
 */
package nz.co.evretro.ui.coupons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.realm.RealmResults;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.coupons.adapter.CouponAdapter;
import nz.co.evretro.util.DeepLinkHandler;
import nz.co.evretro.util.view.GridSpacingItemDecoration;

public class CouponListFragment extends MvpFragment implements CouponListMvp, CouponAdapter.Listener {

    public static final int LATEST = 0;
    public static final int MY_COUPONS = 1;

    protected static final String ARG_LIST_TYPE = "list_type";

    @IntDef({LATEST, MY_COUPONS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LIST_TYPE {
    }

    /**
     * The type travels in the arguments bundle so it is there again when the fragment is
     * recreated; a value other than LATEST or MY_COUPONS makes loadCoupons do nothing.
     */
    public static CouponListFragment newInstance(@LIST_TYPE int listType) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_LIST_TYPE, listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.list)
    RecyclerView grid;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    @InjectPresenter
    @Inject
    public CouponListPresenter mPresenter;

    @Inject
    SessionManager sessionManager;

    int listType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the fragment has to be built through newInstance
        // or be given arguments some other way.
        listType = getArguments().getInt(ARG_LIST_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_list, container, false);
    }
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        emptyView.setNoItemsImage(R.drawable.no_coupon);
        emptyView.setNoItemsText(
                getString(listType == MY_COUPONS ? R.string.coupon_label_no_claimed_coupons : R.string.coupon_label_no_coupons)
        );

        grid.setEmptyView(emptyView);
        grid.setHasFixedSize(true);
        // The column count 2 goes to both the layout manager and the spacing decoration; change
        // them together.
        grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        grid.addItemDecoration(new GridSpacingItemDecoration(2,
                (int) getResources().getDimension(R.dimen.coupon_grid_spacing)));

        emptyView.setOnRetryButtonClickListener(view -> loadCoupons());
    }

    /**
     * The library calls this through its binder, so it binds the Dagger-injected presenter instead
     * of building its own.
     */
    @ProvidePresenter
    CouponListPresenter providePresenter() {
        return mPresenter;
    }

    /**
     * Each time the page becomes visible it logs an analytics view for its list type and reloads;
     * becoming hidden does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            return;
        }

        if (listType == MY_COUPONS) {
            EvretroAnalytics.trackViewMyCoupon();

        } else {
            EvretroAnalytics.trackViewOffers();
        }

        loadCoupons();
    }

    private void loadCoupons() {
        // Not logged in means no load, so the state set by showLoggedOut stays; the null checks
        // cover a call made before the fields are injected.
        if (sessionManager == null || !sessionManager.isLoggedIn()) {
            return;
        }
        if (mPresenter == null) {
            return;
        }

        if (listType == LATEST) {
            mPresenter.loadLatestCoupons();

        } else if (listType == MY_COUPONS) {
            mPresenter.loadClaimedCoupons();
        }
    }

    @Override
    public void initCoupons(RealmResults<RealmCoupon> results) {
        // Every call replaces the adapter, passing the presenter's coupon in use and this fragment
        // as the click listener.
        CouponAdapter adapter = new CouponAdapter(results, mPresenter.getCouponInUse(), CouponListFragment.this);
        grid.setAdapter(adapter);
    }

    @Override
    public void onClickCoupon(RealmCoupon coupon) {
        navigator.showCouponDetail(coupon.getId());
    }

    @Override
    public void onViewOrder(int orderId) {
        DeepLinkHandler.handleDeepLink(" nz.co.evretro-app:/view-order/" + orderId, navigator);
    }

    @Override
    public void onViewCart() {
        navigator.showCart();
    }

    @Override
    public void onUiLoading(int requestId) {
        // requestId is ignored, so all requests share this one empty view; 1 is the state this
        // fragment sets while loading.
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int requestId, @NonNull UiError error) {
        // Keep the logged-out state (4) instead of replacing it with the error state
        if (emptyView.getState() != 4) {
            emptyView.setState(2);
        }
    }

    @Override
    public void onUiEmpty(int requestId) {
        emptyView.setState(0);
    }

    @Override
    public void showLoggedOut() {
        // Clearing the adapter removes any coupons on screen before state 4 is shown, which
        // onUiError then leaves in place.
        grid.setAdapter(null);
        emptyView.setState(4);
    }

    @Override
    public void showLoggedIn(Customer customer) {
        loadCoupons();
    }

}
