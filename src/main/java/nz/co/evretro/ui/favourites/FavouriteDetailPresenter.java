/*
 * Drives the favourite-detail screen: it loads a saved favourite, shows its product and rebuilds a
 * cart item from the favourite's saved choices so the item can be added to the cart. loadFavourite
 * is the entry point. It reads the favourite, attaches change listeners to the product and
 * product-detail objects, and requests fresh detail unless a cart item was restored. Each
 * product-detail change runs initProductDetail, which builds the cart item once options are
 * present: through getProductCartItem for plain products, or through loadComboItem and
 * getComboCartItem for combos. cartItem and siteId survive restarts, and detachView removes the
 * listeners.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.InjectViewState;

import icepick.State;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.FavouriteInteractor;
import nz.co.evretro.data.ProductInteractor;
import nz.co.evretro.data.network.response.ProductResponse;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.product.RealmComboItem;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.util.ListUtils;

@InjectViewState
public class FavouriteDetailPresenter extends MvpPresenter<FavouriteDetailMvp> {
    private final ProductInteractor productInteractor;
    private final FavouriteInteractor favouriteInteractor;
    private final CartInteractor cartInteractor;

    /**
     * Set by loadFavourite; the cart-item builders read this field, so loadFavourite must run
     * before them.
     */
    private RealmFavourite favourite;
    private RealmProduct product;
    private RealmProductDetail productDetail;
    /**
     * Saved by the Icepick helper, so a restored presenter shows this item again instead of
     * rebuilding it from the favourite.
     */
    @State
    RealmCartItem cartItem;

    /**
     * Stays -1 until loadFavourite sets it; it is passed with every product and options request.
     */
    @State
    int siteId = -1;

    @Inject
    public FavouriteDetailPresenter(Environment environment) {
        // All three interactors come from one Environment, which is given once at construction.
        productInteractor = environment.getProductInteractor();
        favouriteInteractor = environment.getFavouriteInteractor();
        cartInteractor = environment.getCartInteractor();
    }

    @Override
    public void detachView(FavouriteDetailMvp view) {
        super.detachView(view);

        // Removes the Realm listeners that loadProduct and loadProductDetail added, so later
        // changes stop reaching the view state. The null checks cover a detach that happens before
        // loadFavourite has run.
        if (product != null) {
            product.removeAllChangeListeners();
        }

        if (productDetail != null) {
            productDetail.removeAllChangeListeners();
        }
    }

    public RealmFavourite getFavourite(int favouriteId) {
        return favouriteInteractor.getFavourite(favouriteId);
    }

    public void loadFavourite(int favouriteId, int siteId) {
        this.siteId = siteId;
        favourite = getFavourite(favouriteId);

        getViewState().initFavourite(favourite);

        // Order matters here: requestProductDetail reads the product field and hasCache reads both
        // fields, so both loads must run before the request.
        loadProduct(favourite);
        loadProductDetail(favourite);

        // A restored cart item skips the network request; if the product detail is cached,
        // loadProductDetail has already passed the item to the view again.
        if (cartItem == null) {
            requestProductDetail(favourite);
        }
    }

    public void deleteFavourite(int favouriteId) {
        // The delete request goes out first. The local favourites are then cleared and the list is
        // fetched again. The view gets onFavouriteDeleted only after that fetch succeeds, and a
        // failure at any step goes to onError.
        getViewState().setUiStateLoading();

        favouriteInteractor.deleteFavourite(favouriteId)
                .flatMap(response -> {
                    favouriteInteractor.clearFavourites();
                    return favouriteInteractor.requestFavourites();
                })
                .subscribe(response -> {
                    onSuccess.accept(response);
                    getViewState().onFavouriteDeleted();
                }, onError);
    }

    public void loadProduct(RealmFavourite favourite) {
        // getProductOrNew returns an object even when no product is stored, so isCached decides
        // whether there is data to show now. The listener shows the product whenever it changes
        // later.
        product = productInteractor.getProductOrNew(favourite.getProductId());

        if (product.isCached()) {
            getViewState().initProduct(product);
        }

        product.addChangeListener((object, changeSet) -> getViewState().initProduct(product));
    }

    public void loadProductDetail(RealmFavourite favourite) {
        productDetail = productInteractor.getProductDetailOrNew(favourite.getProductId());

        // Same pattern as loadProduct, except that each change also tries to build the cart item
        // through initProductDetail.
        if (productDetail.isCached()) {
            initProductDetail();
        }

        productDetail.addChangeListener((object, changeSet) -> initProductDetail());
    }

    public boolean hasCache() {
        // Assumes that loadProduct and loadProductDetail have run; both fields are null before
        // that.
        return product.isCached() && productDetail.isCached();
    }

    public void requestProductDetail(RealmFavourite favourite) {
        // A product id of -1 means the favourite's product cannot be loaded. An error with code 0
        // is shown and no request is made.
        if (favourite.getProductId() == -1) {
            UiError error = UiError.create(0, "The item is not available.");
            getViewState().setUiStateError(error);
            return;
        }

        // Loading is shown only when there is no cached data to display in the meantime.
        if (!hasCache()) {
            getViewState().setUiStateLoading();
        }

        productInteractor.requestProductDetail(favourite.getProductId(), siteId, favourite.getMenu())
                .flatMap(response -> {
                    ProductResponse.Product productResponse = response.getData().getProduct();

                    // Combo products skip the options request. For example, is_combo 1 passes the
                    // detail response on as it is, while is_combo 0 chains requestProductOptions
                    // with the product id, siteId and the sale id from the first response.
                    if (productResponse.getIs_combo() == 1) {
                        return Single.just(response);
                    }

                    return productInteractor.requestProductOptions(product.getId(), siteId, productResponse.getSale_id());
                })
                .subscribe(onSuccess, onError);
    }

    /**
     * Runs on the cached path and from the change listener, so it can run many times. Each run
     * shows the detail again and tries to build the cart item.
     */
    private void initProductDetail() {
        getViewState().initProductDetail(productDetail);
        loadCartItem();
    }

    private void loadCartItem() {
        // A plain product's item cannot be built until its options are loaded. Combos go ahead,
        // because loadComboItem fetches each order line's detail itself.
        if (!productDetail.isOptionsLoaded() && !product.isCombo()) {
            return;
        }

        // An existing item, such as a restored one, is shown again rather than rebuilt, so
        // repeated detail changes do not discard it.
        if (cartItem != null) {
            getViewState().initCartItem(cartItem);
        } else {
            if (product.isCombo()) {
                loadComboItem();
            } else {
                cartItem = getProductCartItem();
                getViewState().initCartItem(cartItem);
            }
        }
    }

    private RealmCartItem getProductCartItem() {
        RealmCartItem cartItem = RealmCartItem.newItem(product);
        // Starts from a new item for the product on the favourite's menu; the saved options are
        // then matched to the current option objects.
        cartItem.setMenuId(favourite.getMenu());

        // The saved options are mapped to the current product options. Only customised options
        // are saved (RealmOrderLine), so the default options the favourite left out are added
        // back as they are.
        if (!ListUtils.isEmpty(favourite.getOptions())) {
            List<RealmCartOptionItem> options = Observable.fromIterable(favourite.getOptions())
                    .map(orderOption -> RealmCartOptionItem.newBuilder()
                            .withProductOption(productDetail.getOption(orderOption.getGroupId(), orderOption.getId()))
                            .withGroupId(orderOption.getGroupId())
                            .withGroupName(orderOption.getGroupName())
                            .withQuantity(orderOption.getQuantity())
                            // As ProductOptionsFragment builds every option, so free ones stay free.
                            .withFreeOptionsCount(productDetail.getOptionGroup(orderOption.getGroupId()).getFreeOptions())
                            .build())
                    .toList()
                    .blockingGet();

            addLeftOutDefaults(options, productDetail);

            cartItem.setOptions(options);
        }

        // The sale and promo ids come from the current product detail, not from the favourite.
        cartItem.setSaleNcrId(productDetail.getSaleNcrId());
        cartItem.setPromoId(productDetail.getPromoId());

        return cartItem;
    }

    /**
     * A favourite saves only the options the customer changed, so the product's defaults it left
     * out are added back as they are.
     */
    private static void addLeftOutDefaults(List<RealmCartOptionItem> options, RealmProductDetail detail) {
        // The filter reads the options list while it is still unchanged, because
        // toList().blockingGet() finishes before addAll runs. Example: saved [B from group 2];
        // defaults [A from group 1, B2] where B2 isSame B; only A is appended.
        options.addAll(Observable.fromIterable(ProductOptionsFragment.getDefaultOptionItems(detail))
                .filter(defaultItem -> !Observable.fromIterable(options).any(defaultItem::isSame).blockingGet())
                .toList()
                .blockingGet());
    }

    private RealmCartItem getComboCartItem() {
        RealmCartItem cartItem = RealmCartItem.newItem(product);
        cartItem.setMenuId(favourite.getMenu());

        // The combo level saved with the favourite selects the matching combo from the current
        // detail.
        RealmOrderCombo orderCombo = favourite.getCombo();

        cartItem.setCombo(productDetail.getCombo(orderCombo.getLevel()));
        cartItem.setSaleNcrId(productDetail.getSaleNcrId());
        cartItem.setPromoId(productDetail.getPromoId());

        // Each order line becomes one combo item. Its product detail must already be stored, and
        // loadComboItem makes sure of that before it calls this method.
        List<RealmCartComboItem> comboItems = Observable.fromIterable(favourite.getOrderLines())
                .map(orderLine -> {
                    RealmProductDetail orderDetail = productInteractor.getProductDetail(orderLine.getProductId());

                    List<RealmCartOptionItem> options = Observable.fromIterable(orderLine.getOptions())
                            .map(orderOption -> RealmCartOptionItem.newBuilder()
                                    .withProductOption(orderDetail.getOption(orderOption.getGroupId(), orderOption.getId()))
                                    .withGroupId(orderOption.getGroupId())
                                    .withGroupName(orderOption.getGroupName())
                                    .withQuantity(orderOption.getQuantity())
                                    .withFreeOptionsCount(orderDetail.getOptionGroup(orderOption.getGroupId()).getFreeOptions())
                                    .build())
                            .toList()
                            .blockingGet();

                    addLeftOutDefaults(options, orderDetail);

                    // The combo item is found in the parent product's detail by component id and
                    // combo item id; the chosen product is then picked from it by the line's sale
                    // id.
                    RealmComboItem comboItem = productDetail.getComponent(orderLine.getComponentId())
                            .getComboItem(orderLine.getComboItemId());

                    return RealmCartComboItem.newBuilder()
                            .withProductId(product.getId())
                            .withComboId(orderCombo.getLevel())
                            .withComponentId(orderLine.getComponentId())
                            .withComboItemId(orderLine.getComboItemId())
                            .withComboItem(comboItem)
                            .withComboProduct(comboItem.getProduct(orderLine.getSaleNcrId()))
                            .withOptions(ListUtils.toRealmList(options))
                            .withOptionGroupCount(orderDetail.getOptionGroups().size())
                            .build();
                })
                .toList()
                .blockingGet();

        cartItem.setComboItems(comboItems);

        return cartItem;
    }

    private void loadComboItem() {
        // Order lines are checked in turn. When a line's detail is missing, loading is shown, its
        // options are fetched, and the detail is read back from storage.
        Observable.fromIterable(favourite.getOrderLines())
                .flatMapSingle(orderLine -> {
                    RealmProductDetail orderDetail = productInteractor.getProductDetail(orderLine.getProductId());

                    if (orderDetail != null) {
                        return Single.just(orderDetail);
                    }

                    getViewState().setUiStateLoading();

                    return productInteractor.requestProductOptions(orderLine.getProductId(), siteId, orderLine.getSaleId())
                            .map(response -> productInteractor.getProductDetail(orderLine.getProductId()));
                })
                .all(orderDetail -> orderDetail != null)
                .subscribe(allLoaded -> {
                    // The cart item is built once the check over the order lines completes. A
                    // failed request goes to onError and leaves cartItem unset.
                    cartItem = getComboCartItem();
                    getViewState().initCartItem(cartItem);
                }, onError);
    }

    public void addToCart(RealmCartItem cartItem) {
        // Passes the given item, which the view may have changed, to the cart interactor; this
        // presenter's own cartItem field is not updated.
        cartInteractor.addItem(cartItem);
    }
}
