/*
 * Shows the payment log of one order as a list. An empty view covers the loading, error and
 * no-record cases. newInstance puts the order id in the fragment arguments, and onStart reads it
 * and asks the presenter to load. The presenter answers through initPaymentLogs or through the
 * base UI-state callbacks.
 */
package nz.co.evretro.ui.payment;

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

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmPaymentLog;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.payment.adapter.PaymentLogAdapter;

public class PaymentLogFragment extends MvpFragment implements PaymentLogMvp {

    /**
     * Bundle key written by newInstance and read back in onStart, so both sides must use this same
     * constant.
     */
    private static final String ARG_ORDER_ID = "orderId";

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Filled by Dagger and then handed to Moxy through providePresenter, so Moxy keeps this
     * injected instance instead of creating its own.
     */
    @Inject
    @InjectPresenter
    PaymentLogPresenter mPresenter;

    @ProvidePresenter
    PaymentLogPresenter providePresenter() {
        return mPresenter;
    }

    public static PaymentLogFragment newInstance(int orderId) {
        PaymentLogFragment fragment = new PaymentLogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ORDER_ID, orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the logs. getArguments() holds
        // the id only when the fragment was created through newInstance.
        mPresenter.loadPaymentLogs(getArguments().getInt(ARG_ORDER_ID));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_log, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means the view is not being rebuilt from saved state, so the view event is
        // not tracked again after a recreation such as a configuration change.
        if (savedInstanceState == null)
            EvretroAnalytics.trackViewPaymentLogs();

        getActionBar().setTitle(R.string.card_payment_log);

        emptyView.setNoItemsImage(R.drawable.ic_no_log);
        emptyView.setNoItemsText(R.string.no_payment_record);

        // Runs once per created view, so list and emptyView must already be bound here; each new
        // view gets one divider decoration of its own.
        setupList();
    }

    private void setupList() {
        list.setHasFixedSize(true);
        list.setEmptyView(emptyView);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(itemDecoration);
    }

    @Override
    public void initPaymentLogs(List<RealmPaymentLog> paymentLogs) {
        // An empty list sets the empty state but still installs an adapter, so any older adapter
        // is replaced and old rows are not left on screen.
        if (paymentLogs.size() == 0)
            onUiEmpty(0);

        list.setAdapter(new PaymentLogAdapter(paymentLogs));
    }

    @Override
    public void onUiLoading(int requestId) {
        // These callbacks pass fixed codes to emptyView.setState; the request ids and the error
        // details are not used.
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int requestId, @NonNull UiError error) {
        emptyView.setState(2);
    }

    @Override
    public void onUiEmpty(int requestId) {
        emptyView.setState(0);
    }
}
