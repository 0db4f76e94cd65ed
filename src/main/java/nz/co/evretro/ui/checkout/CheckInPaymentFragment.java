/*
 * A screen where the user pays for the order attached to a check-in. It shows the order total and
 * item count, lists saved payment methods for selection, and starts payment. The check-in arrives
 * as a parcelable argument, and on first start the check-in presenter loads its order. initOrder,
 * initPaymentMethods and initNeedAuthorization are the view callbacks that fill the fields the
 * payment path reads. Pay now goes through an optional authorization screen, then a location
 * check, then Braintree verification, and onPaymentMethodCreated finally submits the check-in with
 * the nonce.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import icepick.State;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmResults;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.CheckIn;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.BraintreeMvp;
import nz.co.evretro.ui.base.mvp.BraintreePresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.settings.adapter.PaymentMethodAdapter;
import nz.co.evretro.util.ListUtils;
import nz.co.evretro.util.view.SingleToast;

public class CheckInPaymentFragment extends MvpFragment implements CheckInPaymentMvp,
        PaymentMethodAdapter.Listener, AuthorizationFragment.Listener,
        BraintreeMvp {

    /**
     * Bundle key for the CheckIn placed by newInstance and read once in onStart.
     */
    private static final String ARG_CHECK_IN = "checkIn";

    @InjectPresenter
    @Inject
    CheckInPaymentPresenter mPresenter;
    @InjectPresenter
    @Inject
    BraintreePresenter mBraintreePresenter;

    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.items)
    TextView items;

    /**
     * True when payment must first be authorised by the user; set by initNeedAuthorization,
     * cleared by onAuthorized, and kept across recreation through the saved-state bundle.
     */
    @State
    boolean needAuthorization;
    /**
     * Adapter position of the chosen payment method, with -1 meaning none chosen yet; it is
     * restored after recreation and reapplied in initPaymentMethods.
     */
    @State
    int selectedPayment = -1;

    @BindView(R.id.payment_method)
    RecyclerView listPaymentMethod;

    /**
     * Inflated layout kept between view creations so onCreateView can hand back the same view
     * instead of inflating again.
     */
    private View rootView;
    /**
     * Guards the one-time argument read and order load in onStart. It is not saved in the bundle,
     * so a recreated fragment starts with it true again.
     */
    private Boolean isFirstInitial = true;

    private PaymentMethodAdapter paymentAdapter;

    /**
     * Read from the arguments on first start, then given the method, order and nonce before it is
     * submitted.
     */
    private CheckIn checkIn;
    /**
     * Last order passed to initOrder; proceedPayment and makePayment read its total, so paying
     * relies on this having arrived.
     */
    private RealmOrder order;


    public static CheckInPaymentFragment newInstance(
            final CheckIn checkIn) {
        final CheckInPaymentFragment fragment = new CheckInPaymentFragment();

        final Bundle args = new Bundle();
        args.putParcelable(ARG_CHECK_IN, checkIn);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first start reads arguments and loads the order. Later starts already have the
        // data in fields and in the cached view, so they only switch the screen to content.
        if(isFirstInitial) {
            isFirstInitial = false;

            checkIn = getArguments().getParcelable(ARG_CHECK_IN);
            mPresenter.loadOrder(checkIn.getOrderId());

        } else {
            setUiStateContent();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Reuse the already inflated view, detaching it from its previous parent
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_check_in_payment, container, false);
        } else {
            // A view that is still attached to its old container cannot be added to a new one, so
            // it is detached before being returned.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @ProvidePresenter
    CheckInPaymentPresenter providePresenter() {
        return mPresenter;
    }

    @ProvidePresenter
    BraintreePresenter provideBraintreePresenter() {
        return mBraintreePresenter;
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs on every view-state restore, so the title is set both on first display and when the
        // screen is shown again.
        getActionBar().setTitle(R.string.check_in_payment_title_order_payment);
    }

    @Override
    public void initOrder(final RealmOrder order) {
        this.order = order;
        // Example: a total of 12.5 renders as "Total: $12.50"; Locale.US keeps the decimal
        // separator a dot whatever the device locale.
        price.setText(String.format(Locale.US, "Total: $%.2f", order.getTotalAmountNum()));
        items.setText(CartFragment.itemCount(getContext(), order.getTotalItemCount()));
    }

    @Override
    public void initOrderDetail(final RealmOrderDetail detail) {

    }

    @OnClick(R.id.add_payment)
    public void onAddPaymentClicked() {
        navigator.showAddPayment();
    }

    @Override
    public void onDeletePaymentClicked(final RealmPaymentMethod item) {

    }


    @OnClick(R.id.pay_now)
    public void onPayNowClicked() {
        // Without a selected method, the user only sees a toast and nothing is sent.
        if (paymentAdapter.getSelected() == null) {
            SingleToast.makeText(getContext(), R.string.checkout_dialog_msg_select_payment,
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            proceedPayment();
        }
    }

    public void proceedPayment() {
        // When authorization is needed, the authorization screen gets this fragment as its target
        // so it can call onAuthorized here; otherwise payment starts at once.
        if (needAuthorization) {
            // Example: a total of 8 gives the title "Authorise Payment" with "$8.00" on the next
            // line.
            final String title = String.format(Locale.US, "Authorise Payment\n$%.2f",
                    order.getTotalAmountNum());

            navigator.showAuthorization(AuthorizationFragment.CHECKOUT, title)
                    .setTargetFragment(CheckInPaymentFragment.this, 0);
        } else {
            makePayment();
        }
    }

    private void makePayment() {
        // The selection is checked again because this method is also reached from onAuthorized
        // after a delay, not only from the pay button.
        if (paymentAdapter.getSelected() == null) {
            SingleToast.makeText(getContext(), R.string.checkout_dialog_msg_select_payment, Toast
                    .LENGTH_SHORT)
                    .show();
            return;
        }

        // The check-in carries the chosen method and the loaded order into the location check and
        // later into the presenter's checkIn call.
        checkIn.setMethod(paymentAdapter.getSelected());
        checkIn.setOrder(order);

        // Verification starts only when the location check emits true; a false result does nothing
        // further in this method.
        mPresenter.checkLocation(checkIn)
                .subscribe(isInRestaurant -> {
                    if (isInRestaurant) {
                        // The amount goes out as a two-decimal string, for example 12.5 becomes
                        // "12.50", together with the method id and the order id.
                        mBraintreePresenter.performVerfication((AppCompatActivity) getActivity(),
                                String.format(Locale.US, "%.2f", order.getTotalAmountNum()),
                                checkIn.getMethod().getId(), checkIn.getOrderId());
                    }
                }, throwable -> {});
    }

    @Override
    public void initPaymentMethods(final RealmResults<RealmPaymentMethod> paymentMethods) {
        paymentAdapter = new PaymentMethodAdapter(paymentMethods, this, true);
        listPaymentMethod.setAdapter(paymentAdapter);

        // A saved selection takes priority over the default, so the user's choice survives
        // recreation.
        if (selectedPayment != -1) {
            paymentAdapter.selectIndex(selectedPayment);
        } else if (!ListUtils.isEmpty(paymentMethods)) {
            // Select the default payment method, or the first one if none is default
            final int defaultIndex = Observable
                    .range(0, paymentMethods.size())
                    .filter(integer -> paymentMethods.get(integer).isDefault())
                    .blockingFirst(0);

            // Example: with three methods where only index 2 is default, the filtered range yields
            // 2. If no method is default, blockingFirst falls back to 0, the first method.
            paymentAdapter.selectIndex(defaultIndex);
        }
    }

    @Override
    public void initNeedAuthorization(final boolean authorization) {
        needAuthorization = authorization;
    }

    @Override
    public void onNoPaymentMethodSelected() {
        SingleToast.makeText(getContext(), R.string.checkout_error_no_payment_method,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentMethodDeleted() {

    }

    @Override
    public void onPaymentComplete() {
        navigator.pop();
    }

    @Override
    public void onPaymentMethodSelected(final RealmPaymentMethod paymentMethod) {
        // Stores the adapter position rather than the method object, so a plain int can be kept in
        // the saved-state bundle.
        selectedPayment = paymentAdapter.getSelectedPosition();
    }

    @Override
    public void onAuthorized() {
        // Cleared first so the delayed makePayment, and any later pay attempt, skips the
        // authorization screen.
        needAuthorization = false;

        // makePayment runs on the main thread after the timer and checks the selection again
        // before doing anything.
        Completable.timer(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> makePayment());
    }

    @Override
    public void showOutOfRangeDialog() {
        // Moves the screen back to its content state before the dialog appears.
        setUiStateContent();

        final AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder()
                .withTitle(getString(R.string.checkout_dialog_title_store_too_far))
                .withMessage(getString(R.string.checkout_dialog_msg_checkout_at_store))
                .withPositiveBtn(getString(R.string.dialog_button_close))
                .isCancellable(true)
                .build();

        // The dialog gets this fragment as its target so that any result it reports comes back
        // here.
        dialogFragment.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialogFragment);
    }

    @Override
    public void onOrderDiscarded() {
        navigator.pop();
    }

    @Override
    public void onPaymentMethodCreated(final String nonce) {
        // The nonce from verification is attached last, and the presenter then submits the
        // complete check-in, ending the pay path.
        checkIn.setPaymentMethodNonce(nonce);

        mPresenter.checkIn(checkIn);
    }

    @Override
    public void onPaymentMethodUpdated() {

    }
}
