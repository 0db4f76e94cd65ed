/*
 * Shows the customer's current orders, one per page of a ViewPager, with left and right arrows
 * that mark whether more pages exist. An EmptyView covers the loading, error, empty and logged-out
 * states. The presenter delivers live Realm results to initOrders, and a Realm change listener
 * then keeps the empty view, the pages and the arrows in step with the data. changePage stores an
 * order id and reloads, and the next orderDidLoad call scrolls the pager to that order once.
 */
package nz.co.evretro.ui.orders;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.Pageable;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment;
import nz.co.evretro.ui.orders.order.OrderStatusFragment;
import nz.co.evretro.util.UiUtils;

public class OrdersFragment extends MvpFragment implements OrdersMvp, Pageable {

    /**
     * The field is filled by Dagger, and providePresenter returns that same instance to the MVP
     * library.
     */
    @Inject @InjectPresenter OrdersPresenter mPresenter;
    @ProvidePresenter
    OrdersPresenter providePresenter() {
        return mPresenter;
    }

    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.emptyView) EmptyView emptyView;
    @BindView(R.id.arrow_left) View arrowLeft;
    @BindView(R.id.arrow_right) View arrowRight;

    private OrderPagerAdapter adapter;

    /**
     * This is the order id to scroll to after the next load. It starts at 0, which orderDidLoad
     * treats as pending like any other non-negative id, and -1 means there is nothing pending.
     */
    private int landingOrderID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        emptyView.setNoItemsImage(R.drawable.no_order);
        emptyView.setNoItemsText(R.string.orders_label_no_orders);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        // If an adapter is left over from an earlier initOrders call, this refreshes it so that
        // its pages are rebuilt.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void initOrders(RealmResults<RealmOrder> orders) {
        // Each call creates a new adapter over the given results, replacing any earlier one on the
        // pager.
        adapter = new OrderPagerAdapter(getChildFragmentManager(), orders);
        viewpager.setAdapter(adapter);

        // The listener is run once by hand so that the empty view and the arrows match the current
        // results before any change arrives.
        changeListener.onChange(orders);
        onPageChangeListener.onPageSelected(viewpager.getCurrentItem());

        // From here on, every change to the live results runs changeListener.
        orders.addChangeListener(changeListener);
    }

    @Override
    public void orderDidLoad() {
        if (landingOrderID >= 0) {
            scrollToOrder(landingOrderID);
            // Resetting the id to -1 stops later reloads from scrolling again.
            landingOrderID = -1;
        }
    }

    public void scrollToOrder(int orderId) {
        // The search goes through the orders in order; if no order has the id, the current page
        // stays as it is. indexOf gives the pager position, because the pages are built from these
        // same results.
        for (RealmOrder order : adapter.orders) {
            if (order.getId() == orderId) {
                viewpager.setCurrentItem(adapter.orders.indexOf(order));
                break;
            }
        }
    }

    @Override
    public void showLoggedOut() {
        emptyView.setState(4);
    }

    @Override
    public void showLoggedIn(Customer customer) {
        mPresenter.loadOrders();
    }

    @Override
    public void onUiLoading(int code) {
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int code, @NonNull UiError error) {
        // An error leaves state 4, which showLoggedOut sets, in place rather than replacing it.
        if (emptyView.getState() != 4)
            emptyView.setState(2);
    }

    @Override
    public void onUiEmpty(int code) {
        emptyView.setState(0);
    }

    @Override
    public void changePage(int page, int landingOrderID) {
        // The second argument is stored as the order id to land on once the reload reports
        // orderDidLoad.
        this.landingOrderID = landingOrderID;
        mPresenter.loadOrders();
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With no adapter yet, or with zero orders, both arrows are hidden.
            if (adapter == null || viewpager.getAdapter().getCount() == 0) {
                arrowLeft.setVisibility(View.GONE);
                arrowRight.setVisibility(View.GONE);
            } else {
                // For example, with 3 orders: position 0 hides the left arrow and shows the right
                // one, and position 2 shows the left arrow and hides the right one. With a single
                // order, both arrows are hidden.
                UiUtils.showView(arrowLeft, position != 0);
                UiUtils.showView(arrowRight, position != viewpager.getAdapter().getCount() - 1);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    RealmChangeListener<RealmResults<RealmOrder>> changeListener = results -> {
        // The empty view is shown only while the results are empty, and it is hidden as soon as
        // any order exists.
        UiUtils.showView(emptyView, results.isEmpty());
        if (results.isEmpty()) setUiStateEmpty();
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page, so a change in
        // status can swap a page between the check-in fragment and the status fragment.
        adapter.notifyDataSetChanged();
        // The arrows are recomputed, because the number of orders may have changed while the
        // current position stayed the same.
        onPageChangeListener.onPageSelected(viewpager.getCurrentItem());
    };

    public static class OrderPagerAdapter extends FragmentStatePagerAdapter {

        private RealmResults<RealmOrder> orders;

        public OrderPagerAdapter(FragmentManager fragmentManager, RealmResults<RealmOrder> orders) {
            super(fragmentManager);
            this.orders = orders;
        }

        @Override
        public Fragment getItem(int position) {
            RealmOrder order = orders.get(position);
            // These five statuses get the check-in page, and every other status gets the status
            // page.
            switch (order.getStatus()) {
                case CREATED:
                case SUBMITTED:
                case PAYMENT_COMPLETE:
                case CHECK_IN_FAILED:
                case PAYMENT_FAILED:
                    return OrderCheckInFragment.newInstance(order);
                default:
                    return OrderStatusFragment.newInstance(order);
            }
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes each notifyDataSetChanged destroy and
            // re-create all pages, since orders in the live results can move or change status.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means no page state is saved, so after a restore the pages are
            // rebuilt from the current results.
            return null;
        }
    }
}
