/*
 * Returns a new ProductPagerMvp$$State on each getViewState call; that object is the relay through
 * which ProductPagerPresenter reaches its views.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProductPagerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProductPagerMvp$$State();
    }
}
