/*
 * Tells Moxy which presenters LoginFragment holds and how to fill them. getPresenterFields returns
 * one field descriptor for mPresenter and one for securitySettingsPresenter. Moxy gets each
 * presenter from the fragment's own provide methods, then passes it to bind, which writes it into
 * the matching fragment field.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.ui.settings.SecuritySettingsPresenter;

public class LoginFragment$$PresentersBinder extends PresenterBinder<LoginFragment> {
    @Override
    public List<PresenterField<LoginFragment>> getPresenterFields() {
        List<PresenterField<LoginFragment>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());
        presenters.add(new securitySettingsPresenterBinder());

        return presenters;
    }


    public class mPresenterBinder extends PresenterField<LoginFragment> {
        public mPresenterBinder() {
            // PresenterType.LOCAL ties the presenter to this fragment. The null tag leaves Moxy to
            // use its default tag, and the class argument names the type that bind casts to.
            super(
                "mPresenter",
                PresenterType.LOCAL,
                null,
                                LoginPresenter.class
            );
        }

        @Override
        public void bind(LoginFragment target, MvpPresenter presenter) {
            target.mPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginFragment target) {
            // Returns the presenter Dagger injected into the fragment, so Moxy reuses that
            // instance instead of building its own.
            return target.providePresenter();
        }
    }



    public class securitySettingsPresenterBinder extends PresenterField<LoginFragment> {
        public securitySettingsPresenterBinder() {
            super(
                "securitySettingsPresenter",
                PresenterType.LOCAL,
                null,
                                SecuritySettingsPresenter.class
            );
        }

        @Override
        public void bind(LoginFragment target, MvpPresenter presenter) {
            // The cast matches the SecuritySettingsPresenter class passed to super above.
            target.securitySettingsPresenter = (SecuritySettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginFragment target) {
            return target.provideSecurityPresenter();
        }
    }

}
