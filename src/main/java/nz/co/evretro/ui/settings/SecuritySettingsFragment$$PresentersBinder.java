/*
 * Tells Moxy which presenter field SecuritySettingsFragment has and how to create and assign it.
 * There is one LOCAL field, mPresenter, of type SecuritySettingsPresenter.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SecuritySettingsFragment$$PresentersBinder extends PresenterBinder<SecuritySettingsFragment> {

    @Override
    public List<PresenterField<SecuritySettingsFragment>> getPresenterFields() {
        List<PresenterField<SecuritySettingsFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<SecuritySettingsFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, SecuritySettingsPresenter.class);
        }

        @Override
        public void bind(SecuritySettingsFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing in the SecuritySettingsPresenter produced by
            // providePresenter below.
            target.mPresenter = (SecuritySettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SecuritySettingsFragment target) {
            // Returns the fragment's own mPresenter, so Dagger must already have injected it;
            // before injection this yields null.
            return target.providePresenter();
        }
    }
}
