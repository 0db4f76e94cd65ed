package nz.co.evretro.data;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.ApiResponse;
import nz.co.evretro.data.network.response.NonceResponse;
import nz.co.evretro.data.network.response.PaymentMethodResponse;
import nz.co.evretro.data.network.response.PaymentMethodsResponse;
import nz.co.evretro.data.network.response.TokenResponse;
import nz.co.evretro.data.realm.RealmPaymentMethod;

/**
 * Handles request and response from api payments
 */
public class PaymentInteractor {

    private final EvretroApi evretroApi;
    private final Realm realm;

    @Inject
    public PaymentInteractor(EvretroApi evretroApi, Realm realm) {
        this.evretroApi = evretroApi;
        this.realm = realm;
    }

    public Single<TokenResponse> generateToken() {
        return evretroApi.generateToken();
    }

    public Single<TokenResponse> generateTokenWithOrderId(Integer orderId) {
        return evretroApi.generateTokenWithOrderId(orderId);
    }

    public Single<NonceResponse> getPaymentNonce(Integer orderId) {
        return evretroApi.getPaymentNonce(orderId);
    }

    // get Payment Methods from database
    public RealmResults<RealmPaymentMethod> getPaymentMethods() {
        return realm.where(RealmPaymentMethod.class).findAll();
    }

    // call api for payment methods and then add into database
    public Single<PaymentMethodsResponse> requestPaymentMethods() {
        return evretroApi.getPaymentMethods().flatMap(response -> {
            // Asynchronous write: getPaymentMethods may not show the new methods when the response
            // is emitted.
            realm.executeTransactionAsync(realm -> realm.insertOrUpdate(response.getData().getRealmMethods()));
            return Single.just(response);
        });
    }

    // create payment methods from api and then save into database
    public Single<PaymentMethodResponse> createPaymentMethod(String text, String nonce) {
        return evretroApi.createPaymentMethod(text, nonce).flatMap(response -> {
            // Saved asynchronously, so the new method may not be in the database yet when
            // subscribers see the response.
            realm.executeTransactionAsync(realm -> realm.insertOrUpdate(response.getData().getPaymentMethod()));
            return Single.just(response);
        });
    }

    // change payment methods status after successful response from api
    public Single<ApiResponse> updatePaymentMethod(RealmPaymentMethod paymentMethod, boolean enabled) {
        // Ids are sent as strings and the flag as "1" or "0". The local write only re-saves the
        // given object; its enabled field is not changed here.
        return evretroApi.updatePaymentMethod(paymentMethod.getId() + "", enabled ? "1" : "0").map(response -> {
            if (response.isSuccess()) {
                realm.executeTransactionAsync(realm -> realm.insertOrUpdate(paymentMethod));
            }
            return response;
        });
    }

    // delete payment methods after successful response from api
    public Single<ApiResponse> deletePaymentMethod(RealmPaymentMethod paymentMethod) {
        return evretroApi.deletePaymentMethod(paymentMethod.getId() + "").map(response -> {
            if (response.isSuccess()) {
                // Synchronous, and only on success; paymentMethod must be a managed object or
                // deleteFromRealm fails.
                realm.executeTransaction(realm -> paymentMethod.deleteFromRealm());
            }
            return response;
        });
    }

    // send payment methods id for particular order to api
    public Single<ApiResponse> makePayment(RealmPaymentMethod paymentMethod, int orderId) {
        return evretroApi.makePayment(orderId, paymentMethod.getId());
    }

    // Delete all payment methods from local database
    public void clearPaymentMethods() {
        // Synchronous, unlike clearOrders, so the methods are gone when this returns.
        realm.executeTransaction(realm2 -> realm2.delete(RealmPaymentMethod.class));
    }

}
