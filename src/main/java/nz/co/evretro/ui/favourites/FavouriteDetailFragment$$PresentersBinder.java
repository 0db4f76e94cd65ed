/*
 * Gives the MVP library a list holding one field description for mPresenter. Its providePresenter
 * asks the fragment for the instance, and its bind writes the result back into the fragment's
 * field.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which field holds the fragment's presenter and how to obtain and assign
 * it.
 */
@SuppressWarnings("all")
public class FavouriteDetailFragment$$PresentersBinder extends PresenterBinder<FavouriteDetailFragment> {

    /**
     * The string passed to super is the fragment field this object describes.
     */
    public class mPresenterBinder extends PresenterField<FavouriteDetailFragment> {
        public mPresenterBinder() {
            // LOCAL with no tag means the presenter lives only as long as this fragment instance,
            // keyed by the field name.
            super(
                    "mPresenter",
                    PresenterType.LOCAL,
                    null,
                    FavouriteDetailPresenter.class);
        }

        @Override
        public void bind(FavouriteDetailFragment target, MvpPresenter presenter) {
            // Throws ClassCastException for any presenter that is not a FavouriteDetailPresenter.
            target.mPresenter = (FavouriteDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FavouriteDetailFragment target) {
            // Routes creation through the fragment, which returns the Dagger-injected presenter.
            return target.providePresenter();
        }
    }

    /**
     * A new list on every call, holding a single new mPresenterBinder.
     */
    @Override
    public List<PresenterField<FavouriteDetailFragment>> getPresenterFields() {
        List<PresenterField<FavouriteDetailFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
