/*
 * Tells the MVP library that ProfileFragment has one presenter field, mPresenter, and how to fill
 * it. The library asks the fragment for the instance through providePresenter and then writes it
 * into the field through bind.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {
    @Override
    public List<PresenterField<ProfileFragment>> getPresenterFields() {
        List<PresenterField<ProfileFragment>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<ProfileFragment> {
        public mPresenterBinder() {
            // The field is registered as a LOCAL presenter with a null tag and ProfilePresenter as
            // its class.
            super("mPresenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileFragment target, MvpPresenter presenter) {
            // The library hands in an untyped presenter, so it is cast back to ProfilePresenter
            // before it is stored.
            target.mPresenter = (ProfilePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileFragment target) {
            // This delegates to the fragment, whose providePresenter returns the presenter that
            // Dagger injected.
            return target.providePresenter();
        }
    }
}
