/*
 * Supplies the product list view state, returning a fresh ProductListMvp$$State on every call so
 * no state object is shared.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProductListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new nz.co.evretro.ui.product.ProductListMvp$$State();
    }
}
