/*
 * Tells Moxy which presenter fields ProductListFragment has and how to fill them. There is one
 * field, mPresenter, whose value comes from the fragment's providePresenter and is written back
 * into that field.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment$$PresentersBinder extends PresenterBinder<ProductListFragment>
{

    public class mPresenterBinder extends PresenterField<ProductListFragment>
    {
        public mPresenterBinder()
        {
            // Passes the field name, LOCAL presenter type, a null tag and the presenter class.
            super("mPresenter", PresenterType.LOCAL, null, ProductListPresenter.class);
        }

        @Override
        public void bind(ProductListFragment target, MvpPresenter presenter)
        {
            target.mPresenter = (ProductListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductListFragment delegated)
        {
            // Delegates to the fragment so Moxy uses the Dagger-injected instance instead of
            // creating its own.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<ProductListFragment>> getPresenterFields()
    {
        // Builds a new list on each call, holding a single binder.
        List<PresenterField<ProductListFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }
}
