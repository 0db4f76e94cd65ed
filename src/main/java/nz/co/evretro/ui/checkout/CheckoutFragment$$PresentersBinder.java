/*
 * Tells the MVP library about the checkout fragment's single presenter field. The library gets the
 * instance from the fragment's own provider method and then writes it back into mPresenter through
 * bind.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CheckoutFragment$$PresentersBinder extends PresenterBinder<CheckoutFragment> {

    @Override
    public List<PresenterField<CheckoutFragment>> getPresenterFields() {
        List<PresenterField<CheckoutFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    /**
     * Binder for presenter {@link CheckoutFragment#mPresenter}
     */
    public class mPresenterBinder extends PresenterField<CheckoutFragment> {

        public mPresenterBinder() {
            // Registers the field under the tag "mPresenter" as a LOCAL presenter typed to
            // CheckoutPresenter.
            super("mPresenter", PresenterType.LOCAL, null, CheckoutPresenter.class);
        }

        @Override
        public void bind(CheckoutFragment target, MvpPresenter presenter) {
            target.mPresenter = (CheckoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CheckoutFragment target) {
            // Returns the fragment's injected presenter, so the instance supplied by injection
            // becomes the one the library manages and binds.
            return target.providePresenter();
        }
    }

}
