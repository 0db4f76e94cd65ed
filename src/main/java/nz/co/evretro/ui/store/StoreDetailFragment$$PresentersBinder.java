/*
 * Tells the MVP library how to fill the one presenter field of StoreDetailFragment.
 * getPresenterFields returns a single entry, which asks the fragment's providePresenter for the
 * instance and then casts it and stores it into mPresenter.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailFragment$$PresentersBinder extends PresenterBinder<StoreDetailFragment> {
    @Override
    public List<PresenterField<StoreDetailFragment>> getPresenterFields() {
        List<PresenterField<StoreDetailFragment>> presenters = new ArrayList<>();

        presenters.add(new mPresenterBinder());

        return presenters;
    }

    public class mPresenterBinder extends PresenterField<StoreDetailFragment> {
        public mPresenterBinder() {
            // The tag "mPresenter" matches the field name, and LOCAL keeps the presenter tied to
            // this fragment rather than shared with other views.
            super("mPresenter", PresenterType.LOCAL, null, StoreDetailPresenter.class);
        }

        @Override
        public void bind(StoreDetailFragment target, MvpPresenter presenter) {
            target.mPresenter = (StoreDetailPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StoreDetailFragment target) {
            // Delegates to the fragment, which hands back its injected presenter, so the library
            // uses that instance instead of building its own.
            return target.providePresenter();
        }
    }

}
