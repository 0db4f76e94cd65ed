/*
 * Tells Moxy how to fill PaymentLogFragment's mPresenter: getPresenterFields returns a single
 * binder, which asks the fragment for the presenter instance and writes the instance Moxy keeps
 * back into the field.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PaymentLogFragment$$PresentersBinder extends PresenterBinder<PaymentLogFragment> {
    @Override
    public List<PresenterField<PaymentLogFragment>> getPresenterFields() {
        List<PresenterField<PaymentLogFragment>> presenterBinders = new ArrayList<>();

        presenterBinders.add(new mPresenterBinder());

        return presenterBinders;
    }

    public class mPresenterBinder extends PresenterField<PaymentLogFragment> {
        public mPresenterBinder() {
            // LOCAL ties the presenter to this fragment, and the null tag leaves the tag choice to
            // Moxy's default.
            super("mPresenter", PresenterType.LOCAL, null, PaymentLogPresenter.class);
        }

        @Override
        public void bind(PaymentLogFragment target, MvpPresenter presenter) {
            target.mPresenter = (PaymentLogPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentLogFragment target) {
            // Delegates to the fragment, which returns its Dagger-injected field, so injection
            // must already have run when Moxy calls this.
            return target.providePresenter();
        }
    }
}
