/*
 * Tells the MVP library which presenter field ProductPagerFragment has and how to fill it.
 * getPresenterFields returns a single entry. The library asks that entry for a presenter through
 * providePresenter, which returns the fragment's injected instance. It later passes the presenter
 * to bind, which stores it in mPresenter.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProductPagerFragment$$PresentersBinder extends PresenterBinder<ProductPagerFragment> {
    @Override
    public List<PresenterField<ProductPagerFragment>> getPresenterFields() {
        List<PresenterField<ProductPagerFragment>> list = new ArrayList<>();

        list.add(new mPresenterBinder());

        return list;
    }

    // Presenter ProductPagerFragment.mPresenter binder
    public class mPresenterBinder extends PresenterField<ProductPagerFragment> {
        public mPresenterBinder() {
            // LOCAL with a null tag ties the presenter to this fragment rather than sharing it
            // under a tag.
            super("mPresenter", PresenterType.LOCAL, null, ProductPagerPresenter.class);
        }

        @Override
        public void bind(ProductPagerFragment target, MvpPresenter presenter) {
            // The cast holds when the presenter came from providePresenter, which returns a
            // ProductPagerPresenter.
            target.mPresenter = (ProductPagerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductPagerFragment target) {
            return target.providePresenter();
        }
    }

}
