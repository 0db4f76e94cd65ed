/*
 * Drives the product list view for one site. loadCategories stores the site id, shows the
 * categories read for it, then subscribes to a category request. Loading or reloading a menu reads
 * and requests products for a category under that stored site id, so loadCategories must run
 * first.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.ProductInteractor;
import nz.co.evretro.data.realm.RealmCategory;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class ProductListPresenter extends MvpPresenter<ProductListMvp> {
    private final ProductInteractor menuInteractor;

    /**
     * Set only by loadCategories; until then it is 0, and menu calls would use site 0.
     */
    private int siteId;

    @Inject
    public ProductListPresenter(final Environment environment) {
        this.menuInteractor = environment.getProductInteractor();
    }

    public void loadCategories(final int siteId) {
        this.siteId = siteId;
        getViewState().initCategories(menuInteractor.getCategories(siteId));
        menuInteractor.requestCategories(siteId).subscribe(emptyConsumer(), emptyConsumer());
    }

    public void reloadMenu(RealmCategory category) {
        // Stored products for the category are cleared before the request, and no loading state is
        // shown, unlike loadMenu.
        menuInteractor.clearProducts(category.getId(), siteId);
        requestMenu(category);
    }

    public void loadMenu(RealmCategory category) {
        getViewState().setUiStateLoading();
        requestMenu(category);
    }

    private void requestMenu(RealmCategory category) {
        getViewState().initMenuList(menuInteractor.getProducts(category.getId(), siteId));
        menuInteractor.requestProducts(category.getId(), siteId).subscribe(onSuccess, onError);
    }
}
