/*
 * Decides whether the user can resume an earlier order. It reads the cart and site interactors
 * from Environment once, at construction. checkContinueOrder then asks the view to offer
 * continuing only when a site is selected and the cart is not empty.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.SiteInteractor;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class ProductPagerPresenter extends MvpPresenter<ProductPagerMvp> {

    private final CartInteractor cartInteractor;
    private final SiteInteractor siteInteractor;

    @Inject
    public ProductPagerPresenter(Environment environment) {
        cartInteractor = environment.getCartInteractor();
        siteInteractor = environment.getStoreInteractor();
    }

    public void checkContinueOrder() {
        RealmSite site = siteInteractor.getSelectedSite();
        // A null site or an empty cart sends nothing, so no dialog appears.
        if (site != null && !cartInteractor.isCartEmpty()) {
            getViewState().onCanContinueOrder(site);
        }
    }
}
