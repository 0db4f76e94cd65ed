/*
 * Tells Moxy how CreditCardFragment gets its presenter. It has one field entry, which Moxy uses to
 * obtain a BraintreePresenter through the fragment's providePresenter and write it into
 * mPresenter.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.ui.base.mvp.BraintreePresenter;

public class CreditCardFragment$$PresentersBinder extends PresenterBinder<nz.co.evretro.ui.payment.CreditCardFragment> {
    public CreditCardFragment$$PresentersBinder() {
    }

    public List<PresenterField<nz.co.evretro.ui.payment.CreditCardFragment>> getPresenterFields() {
        // The list holds exactly one entry, because mPresenter is the fragment's only field marked
        // @InjectPresenter.
        List<PresenterField<nz.co.evretro.ui.payment.CreditCardFragment>> presenters = new ArrayList(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<CreditCardFragment> {
        public mPresenterBinder() {
            // The type is LOCAL and the tag is null. The presenter is looked up as
            // BraintreePresenter under the field name "mPresenter".
            super("mPresenter", PresenterType.LOCAL, null, BraintreePresenter.class);
        }

        public void bind(CreditCardFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns the fragment's
            // BraintreePresenter.
            target.mPresenter = ((BraintreePresenter) presenter);
        }

        public MvpPresenter<?> providePresenter(CreditCardFragment delegated) {
            // Moxy uses whatever instance the fragment returns here, so the fragment's Dagger
            // injection must already have filled mPresenter.
            return delegated.providePresenter();
        }
    }
}
