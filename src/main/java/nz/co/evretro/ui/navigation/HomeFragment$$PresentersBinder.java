/*
 * Tells Moxy about HomeFragment's one presenter field: the binder gets the presenter from the
 * fragment's providePresenter and writes it into mPresenter.
 */
package nz.co.evretro.ui.navigation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment$$PresentersBinder extends PresenterBinder<HomeFragment> {
    @Override
    public List<PresenterField<HomeFragment>> getPresenterFields() {
        List<PresenterField<HomeFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }


    public class mPresenterBinder extends PresenterField<HomeFragment> {
        public mPresenterBinder() {
            // LOCAL keeps the presenter with this fragment instead of in a global store.
            super("mPresenter", PresenterType.LOCAL, null, HomePresenter.class);
        }

        @Override
        public void bind(HomeFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a HomePresenter.
            target.mPresenter = (HomePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HomeFragment target) {
            // This yields the Dagger-injected field, so the bound presenter is the injected one.
            return target.providePresenter();
        }
    }
}
