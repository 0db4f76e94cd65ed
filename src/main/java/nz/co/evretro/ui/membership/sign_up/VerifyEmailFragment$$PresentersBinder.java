/*
 * Tells the MVP library how to fill VerifyEmailFragment.mPresenter. getPresenterFields returns a
 * single field descriptor whose providePresenter asks the fragment's own providePresenter method
 * for the instance and whose bind writes the result back into mPresenter. The field is registered
 * as LOCAL with no tag and VerifyEmailPresenter as its expected class.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class VerifyEmailFragment$$PresentersBinder extends PresenterBinder<VerifyEmailFragment> {
    @Override
    public List<PresenterField<VerifyEmailFragment>> getPresenterFields() {
        List<PresenterField<VerifyEmailFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<VerifyEmailFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, VerifyEmailPresenter.class);
        }

        @Override
        public void bind(VerifyEmailFragment target, MvpPresenter presenter) {
            target.mPresenter = (VerifyEmailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VerifyEmailFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
