/*
 * Tells the Moxy MVP library how to create and attach this fragment's single presenter.
 * getPresenterFields hands back one field descriptor. The library calls its providePresenter to
 * get the instance and then its bind to write that instance into the fragment's mPresenter field.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment$$PresentersBinder extends PresenterBinder<ChangePasswordFragment> {

    public class mPresenterBinder extends PresenterField<ChangePasswordFragment> {
        public mPresenterBinder() {
            // The first argument names the target field and the last gives the presenter class,
            // which is what the cast in bind relies on.
            super("mPresenter", PresenterType.LOCAL, null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, MvpPresenter presenter) {
            target.mPresenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public MvpPresenter<?> providePresenter(ChangePasswordFragment target) {
            // The fragment's providePresenter just returns its injected mPresenter field, so
            // Dagger injection must run before the library asks, or this yields null.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<ChangePasswordFragment>> getPresenterFields() {
        List<PresenterField<ChangePasswordFragment>> presenters = new ArrayList<PresenterField<ChangePasswordFragment>>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
