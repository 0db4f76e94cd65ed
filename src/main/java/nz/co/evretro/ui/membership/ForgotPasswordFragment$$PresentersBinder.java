/*
 * Tells the MVP library that ForgotPasswordFragment holds one presenter, in mPresenter. The
 * library obtains the instance through providePresenter, which hands back the presenter Dagger
 * injected, and then stores it into the field through bind.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordFragment$$PresentersBinder extends PresenterBinder<ForgotPasswordFragment> {
    @Override
    public List<PresenterField<ForgotPasswordFragment>> getPresenterFields() {
        List<PresenterField<ForgotPasswordFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ForgotPasswordFragment> {
        public mPresenterBinder() {
            // Registers the field as a local presenter with no tag, of type
            // ForgotPasswordPresenter.
            super("mPresenter", PresenterType.LOCAL, null, ForgotPasswordPresenter.class);
        }

        @Override
        public void bind(ForgotPasswordFragment target, MvpPresenter presenter) {
            target.mPresenter = (ForgotPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForgotPasswordFragment delegate) {
            return delegate.providePresenter();
        }
    }
}
