/*
 * Tells the MVP library how to fill FavouritesFragment's presenter field. getPresenterFields
 * returns one descriptor, which names the field, marks it LOCAL with a null id and gets the
 * presenter from the fragment's own providePresenter. bind then casts the resolved presenter and
 * writes it into mPresenter.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class FavouritesFragment$$PresentersBinder extends PresenterBinder<FavouritesFragment> {

    public class mPresenterBinder extends PresenterField<FavouritesFragment> {
        public mPresenterBinder() {
            super(
                    "mPresenter",
                    PresenterType.LOCAL,
                    null,
                    FavouritesPresenter.class);
        }

        @Override
        public void bind(FavouritesFragment target, MvpPresenter presenter) {
            // The cast holds because the descriptor declares FavouritesPresenter.class as the
            // presenter type.
            target.mPresenter = (FavouritesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FavouritesFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<FavouritesFragment>> getPresenterFields() {
        List<PresenterField<FavouritesFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
