/*
 * Screen for choosing how to add a payment method. The paypal button has BraintreePresenter create
 * a method from the hosting activity, and the credit card button opens the credit card screen
 * through the navigator. The presenter reports back through the BraintreeMvp callbacks, and only
 * onPaymentMethodCreated acts on them, by leaving the screen.
 */
package nz.co.evretro.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.BraintreeMvp;
import nz.co.evretro.ui.base.mvp.BraintreePresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

/**
 * Add new payment methods fragment.
 */
public class AddPaymentFragment extends MvpFragment implements BraintreeMvp {

    /**
     * This class's own member injector fills this field, separately from the navigator its base
     * class receives; the credit card handler and onPaymentMethodCreated read this one.
     */
    @Inject
    protected Navigator navigator;

    /**
     * Dagger fills this field, and providePresenter hands that same object to Moxy, which binds it
     * back here. Injection therefore has to run before Moxy asks for the presenter, or Moxy
     * receives null.
     */
    @InjectPresenter
    @Inject
    BraintreePresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_payment, container, false);
    }

    @ProvidePresenter
    BraintreePresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is reapplied each time view state is restored, so a recreated view shows it
        // again.
        getActionBar().setTitle(R.string.add_payment_title_payment_method);
    }

    @OnClick(R.id.paypal)
    public void onPaypalClicked() {
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException here.
        mPresenter.createPayPalPaymentMethod((AppCompatActivity) getActivity());
    }

    @OnClick(R.id.credit_card)
    public void onCreditCardClicked() {
        // The keyboard is hidden before the screen changes so it does not stay open over the
        // credit card screen.
        UiUtils.hideSoftKeyboard(getActivity());
        navigator.showCreditCard();
    }

    @Override
    public void onPaymentMethodCreated(String nonce) {
        // Closes this screen only once the presenter reports a created method; the nonce is not
        // used.
        navigator.pop();
    }

    @Override
    public void onPaymentMethodUpdated() {
        // Do nothing
    }

    @Override
    public void onPaymentMethodDeleted() {
        // Do nothing
    }
}
