/*
 * Shows order history. When told a customer is logged in, it asks the presenter to load history
 * and wraps the returned query result in an OrderAdapter. The loading, error, empty and logged-out
 * callbacks each switch the empty view to a numbered state. Tapping an order opens its receipt
 * through the navigator.
 */
package nz.co.evretro.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.orders._adapter.OrderAdapter;

public class HistoryFragment extends MvpFragment implements HistoryMvp, OrderAdapter.Listener {

    @InjectPresenter
    @Inject
    HistoryPresenter mPresenter;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    @ProvidePresenter
    HistoryPresenter providePresenter() {
        return mPresenter;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null bundle means first creation rather than a restore, so the history view is tracked
        // once per fresh screen and not again when saved state is restored.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackViewOrderHistory();
        }

        emptyView.setNoItemsImage(R.drawable.no_order);
        emptyView.setNoItemsText(R.string.orders_label_no_orders);

        list.setEmptyView(emptyView);

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(divider);
    }

    @Override
    public void initOrders(RealmResults<RealmOrder> orders) {
        // Each call builds a new adapter that replaces any earlier one on the list.
        OrderAdapter adapter = new OrderAdapter(orders, HistoryFragment.this);
        list.setAdapter(adapter);
    }

    @Override
    public void onOrderClicked(RealmOrder order) {
        navigator.showReceipt(order.getId());
    }

    @Override
    public void showLoggedOut() {
        emptyView.setState(4);
    }

    @Override
    public void showLoggedIn(Customer customer) {
        // This is the only place loading starts, so history is requested each time a logged-in
        // customer is reported.
        mPresenter.loadHistory();
    }

    @Override
    public void onUiLoading(int requestId) {
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int requestId, @NonNull UiError error) {
        // keep the signed-out state when an error arrives after logout
        if (emptyView.getState() != 4) {
            // For example, after showLoggedOut sets 4, a late failed request leaves the state at
            // 4. From state 1, the same error changes it to 2.
            emptyView.setState(2);
        }
    }

    @Override
    public void onUiEmpty(int requestId) {
        emptyView.setState(0);
    }
}
