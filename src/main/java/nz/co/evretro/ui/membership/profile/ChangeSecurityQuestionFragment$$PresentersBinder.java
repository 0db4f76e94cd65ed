/*
 * Tells the Moxy MVP library how to create and attach the security-question fragment's single
 * presenter. It mirrors the change-password binder: getPresenterFields gives one LOCAL-scoped
 * descriptor. Its providePresenter returns the fragment's Dagger-injected presenter, and its bind
 * writes the instance back into mPresenter.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ChangeSecurityQuestionFragment$$PresentersBinder extends PresenterBinder<ChangeSecurityQuestionFragment> {

    public class mPresenterBinder extends PresenterField<ChangeSecurityQuestionFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, ChangeSecurityQuestionPresenter.class);
        }

        @Override
        public void bind(ChangeSecurityQuestionFragment target, MvpPresenter presenter) {
            // The cast holds as long as the library passes back the object it obtained from
            // providePresenter, which is a ChangeSecurityQuestionPresenter.
            target.mPresenter = (ChangeSecurityQuestionPresenter) presenter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public MvpPresenter<?> providePresenter(ChangeSecurityQuestionFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<ChangeSecurityQuestionFragment>> getPresenterFields() {
        // Each call returns a fresh list with exactly one descriptor, so callers may change it
        // without affecting later calls.
        List<PresenterField<ChangeSecurityQuestionFragment>> presenters = new ArrayList<PresenterField<ChangeSecurityQuestionFragment>>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
