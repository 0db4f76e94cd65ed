/*
 * Looks up stored product details and fills a cart combo item with its default options. All reads
 * and requests go through the ProductInteractor taken from Environment. When a detail is not
 * stored, the presenter requests the options for the given site and sale, reads the stored detail
 * again and then reports the item to the view.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.ProductInteractor;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

/**
 * Presenter of the combo screens and the options screen. The options screens only read stored
 * details through it, with no view attached; the combo screen also has a newly chosen combo item
 * given its default options.
 */
@InjectViewState
public class ComboOptionsPresenter extends MvpPresenter<ComboOptionsMvp> {
    /**
     * Taken once in the constructor and used for every lookup and request that follows.
     */
    private final ProductInteractor productInteractor;

    @Inject
    public ComboOptionsPresenter(Environment environment) {
        productInteractor = environment.getProductInteractor();
    }

    /**
     * The stored detail of a product, or null when it was never stored.
     */
    public RealmProductDetail getProductDetail(int productId) {
        return productInteractor.getProductDetail(productId);
    }

    /**
     * Gives the item its product's default options. A detail already stored is used at once;
     * otherwise the options are requested first, under the loading state.
     */
    public void loadComboItem(RealmCartComboItem item, int siteId) {
        // The detail is looked up by the combo product's id, not by the id of the cart line's
        // product.
        int productId = item.getComboProduct().getProductId();
        RealmProductDetail detail = getProductDetail(productId);

        if (detail != null) {
            item.setupDefaultOptions(detail);
            getViewState().onComboItemLoaded(item);
            return;
        }

        getViewState().setUiStateLoading();

        productInteractor.requestProductOptions(productId, siteId, item.getComboProduct().getSaleId())
                .subscribe(response -> {
                    // The detail is read from storage again once the request completes, and the
                    // response value itself is not used.
                    item.setupDefaultOptions(getProductDetail(productId));
                    // Switching back to content ends the loading state set above before the item
                    // is reported; a failed request goes to the inherited onError instead.
                    getViewState().setUiStateContent();
                    getViewState().onComboItemLoaded(item);
                }, onError);
    }
}
