/*
 * List reply of saved payment methods using the single-method Method type. getRealmMethods maps
 * each method through RealmPaymentMethod.newItem on the calling thread, blocking until done and
 * keeping order. RxJava's fromIterable needs a non-null list.
 */
package nz.co.evretro.data.network.response;

import io.reactivex.Observable;

import java.util.List;

import nz.co.evretro.data.realm.RealmPaymentMethod;

public class PaymentMethodsResponse extends ApiResponse {
    private Data data;
    public Data getData() {
        return data;
    }
    public static class Data {
        private List<PaymentMethodResponse.Method> methods;

        public List<PaymentMethodResponse.Method> getMethods() {
            return methods;
        }
        public List<RealmPaymentMethod> getRealmMethods() {
            return Observable.fromIterable(getMethods()).map(RealmPaymentMethod::newItem).toList().blockingGet();
        }

    }
}
