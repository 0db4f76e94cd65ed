/*
 * Tells the MVP library which presenter field the fragment holds and how to fill it. The library
 * reads the single entry from getPresenterFields, calls providePresenter to get an instance, then
 * calls bind to write that instance back into mPresenter.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AddFavouriteFragment$$PresentersBinder extends PresenterBinder<AddFavouriteFragment>
{
    @Override
    public List<PresenterField<AddFavouriteFragment>> getPresenterFields()
    {
      List<PresenterField<AddFavouriteFragment>> presenters = new ArrayList<>(1);

      presenters.add(new mPresenterBinder());

      return presenters;
    }

    public class mPresenterBinder extends PresenterField<AddFavouriteFragment>
    {
        public mPresenterBinder()
        {
            // Describes the field named mPresenter with LOCAL presenter type and a null tag, typed
            // as AddFavouritePresenter.
            super("mPresenter", PresenterType.LOCAL, null, AddFavouritePresenter.class);
        }

        @Override
        public void bind(AddFavouriteFragment target, MvpPresenter presenter)
        {
            target.mPresenter = (AddFavouritePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddFavouriteFragment target)
        {
            // Delegates to the fragment, which returns the instance Dagger already injected, so
            // the library uses that presenter instead of building one itself.
            return target.providePresenter();
        }
    }
}
