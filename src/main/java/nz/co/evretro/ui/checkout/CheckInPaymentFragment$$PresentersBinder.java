/*
 * Tells the Moxy MVP library which presenter fields the checkout fragment has and how to fill
 * them. getPresenterFields returns two field descriptors: one for the check-in presenter and one
 * for the Braintree presenter. For each descriptor, the library calls providePresenter to get the
 * instance and bind to write it back into the fragment. Both are local presenters with no tag.
 * Both providers return what Dagger already injected into the fragment, so injection has to happen
 * first for them to be non-null.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.ui.base.mvp.BraintreePresenter;

public class CheckInPaymentFragment$$PresentersBinder
        extends PresenterBinder<CheckInPaymentFragment> {

    @Override
    public List<PresenterField<CheckInPaymentFragment>> getPresenterFields() {
        // Each call builds new descriptor objects; the list order follows the fragment's field
        // declarations.
        final List<PresenterField<CheckInPaymentFragment>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        list.add(new mBraintreePresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<CheckInPaymentFragment> {

        public mPresenterBinder() {
            super("mPresenter",
                    PresenterType.LOCAL,
                    null,
                    CheckInPaymentPresenter.class);
        }

        @Override
        public void bind(final CheckInPaymentFragment target, final MvpPresenter presenter) {
            // The cast holds because this descriptor declares CheckInPaymentPresenter.class as its
            // presenter type.
            target.mPresenter = (CheckInPaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final CheckInPaymentFragment target) {
            // Returns the fragment's injected field rather than constructing a presenter, so Moxy
            // and Dagger share one instance.
            return target.providePresenter();
        }
    }

    public class mBraintreePresenterBinder
            extends PresenterField<CheckInPaymentFragment> {

        public mBraintreePresenterBinder() {
            super("mBraintreePresenter",
                    PresenterType.LOCAL,
                    null,
                    BraintreePresenter.class);
        }

        @Override
        public void bind(final CheckInPaymentFragment target, final MvpPresenter presenter) {
            // The cast matches the BraintreePresenter.class passed to the constructor.
            target.mBraintreePresenter = (BraintreePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final CheckInPaymentFragment target) {
            return target.provideBraintreePresenter();
        }
    }
}
