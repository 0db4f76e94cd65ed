/*
 * Tells Moxy that ConfirmCheckoutFragment has one presenter field, mPresenter, holding a
 * CheckoutPresenter. Moxy asks the fragment's providePresenter for the instance, then assigns it
 * back through bind.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCheckoutFragment$$PresentersBinder extends PresenterBinder<ConfirmCheckoutFragment> {
    @Override
    public List<PresenterField<ConfirmCheckoutFragment>> getPresenterFields() {
        List<PresenterField<ConfirmCheckoutFragment>> list = new ArrayList<>();

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<ConfirmCheckoutFragment> {
        public mPresenterBinder() {
            // LOCAL type with a null tag ties the presenter to this fragment instead of sharing it
            // under a global tag.
            super("mPresenter", PresenterType.LOCAL, null, CheckoutPresenter.class);
        }

        @Override
        public void bind(ConfirmCheckoutFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a CheckoutPresenter.
            target.mPresenter = (CheckoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConfirmCheckoutFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
