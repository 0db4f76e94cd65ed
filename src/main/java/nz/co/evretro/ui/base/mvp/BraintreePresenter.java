/*
 * Runs the payment-method flows behind BraintreeMvp, each starting in the loading state and ending
 * in success, error or content. Card and PayPal share one path: fetch a token, build a Braintree
 * fragment with listeners, tokenize, and then savePaymentMethod stores the nonce on the server.
 * Verification uses an order-scoped token and the stored nonce, and hands the 3-D Secure result to
 * the view without saving it.
 */
package nz.co.evretro.ui.base.mvp;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.ThreeDSecure;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

import io.reactivex.Single;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.PaymentInteractor;
import nz.co.evretro.data.model.CreditCard;
import nz.co.evretro.data.network.response.TokenResponse;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.ui.base.ErrorId;

/**
 * Adds cards and PayPal accounts through Braintree, changes a saved method's default flag, and
 * verifies a saved method for a payment. Each Braintree session runs under a client token from the
 * server.
 */
@InjectViewState
public class BraintreePresenter extends MvpPresenter<BraintreeMvp> {

    private final PaymentInteractor paymentInteractor;

    @Inject
    public BraintreePresenter(Environment environment) {
        paymentInteractor = environment.getPaymentInteractor();
    }

    /**
     * Tokenizes the card, then saves the nonce on the server as a new payment method.
     */
    public void createCreditCard(AppCompatActivity activity, CreditCard creditCard) {
        // Set before any network call, so the view is busy from the start.
        getViewState().setUiStateLoading();
        // Errors from the token request or the fragment build go to onError; Braintree's own
        // errors come through the listener added in newBraintreeFragment.
        newBraintreeFragment(activity, paymentInteractor.generateToken())
                .subscribe(fragment -> {
                    // Added before Card.tokenize so the listener is in place when the nonce is
                    // produced.
                    fragment.addListener((PaymentMethodNonceCreatedListener) this::savePaymentMethod);
                    Card.tokenize(fragment, creditCard.newCardBuilder());
                }, onError);
    }

    public void createPayPalPaymentMethod(AppCompatActivity activity) {
        getViewState().setUiStateLoading();
        newBraintreeFragment(activity, paymentInteractor.generateToken())
                .subscribe(fragment -> {
                    fragment.addListener((PaymentMethodNonceCreatedListener) this::savePaymentMethod);
                    // Opens PayPal's authorization flow; a resulting nonce reaches
                    // savePaymentMethod just as a card's does, and backing out reaches the cancel
                    // listener.
                    PayPal.authorizeAccount(fragment);
                }, onError);
    }

    public void updatePaymentMethod(RealmPaymentMethod paymentMethod, boolean isDefault) {
        getViewState().setUiStateLoading();
        // isDefault is passed as given; on success the base onSuccess runs first, then the view
        // hears of the update.
        paymentInteractor.updatePaymentMethod(paymentMethod, isDefault).subscribe(response -> {
            onSuccess.accept(response);
            getViewState().onPaymentMethodUpdated();
        }, onError);
    }

    /**
     * Runs 3-D Secure on the order's payment method for the amount, under a client token for the
     * order; the verified nonce goes to the view, which checks in with it.
     */
    public void performVerfication(AppCompatActivity activity, String amount, int paymentMethodId, int orderId) {
        getViewState().setUiStateLoading();
        newBraintreeFragment(activity, paymentInteractor.generateTokenWithOrderId(orderId))
                .flatMap(fragment -> paymentInteractor.getPaymentNonce(orderId)
                        .map(response -> Pair.create(fragment, response.getData().getNonce())))
                .subscribe(session -> {
                    // The pair holds the fragment first and the stored nonce second; the nonce
                    // listener goes on before verification starts.
                    session.first.addListener((PaymentMethodNonceCreatedListener) nonce -> {
                        // Content is set before the nonce is delivered, so the view leaves loading
                        // first; this nonce never goes through savePaymentMethod.
                        getViewState().setUiStateContent();
                        getViewState().onPaymentMethodCreated(nonce.getNonce());
                    });
                    ThreeDSecure.performVerification(session.first, session.second, amount);
                }, onError);
    }

    /**
     * Opens a Braintree session under the token the server returns; its errors go to the view.
     */
    private Single<BraintreeFragment> newBraintreeFragment(AppCompatActivity activity, Single<TokenResponse> token) {
        return token.map(response -> {
            BraintreeFragment fragment = BraintreeFragment.newInstance(activity, response.getData().getToken());
            // Any Braintree error is turned into a UiError through ErrorId and shown as the error
            // state, without a request id.
            fragment.addListener((BraintreeErrorListener) error ->
                    getViewState().setUiStateError(ErrorId.getUiError(error)));
            // A cancel returns the view from loading to content; requestCode is ignored.
            fragment.addListener((BraintreeCancelListener) requestCode ->
                    getViewState().setUiStateContent());
            return fragment;
        });
    }

    /**
     * Shared by the card and PayPal flows; the view gets the nonce only after the server has saved
     * the method.
     */
    private void savePaymentMethod(PaymentMethodNonce nonce) {
        // The description ("Visa ending in 1111") goes with the nonce as the method's text.
        paymentInteractor.createPaymentMethod(nonce.getDescription(), nonce.getNonce()).subscribe(response -> {
            onSuccess.accept(response);
            getViewState().onPaymentMethodCreated(nonce.getNonce());
        }, onError);
    }
}
