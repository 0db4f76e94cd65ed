/*
 * Drives the product detail screen by reading a product and its detail from local storage, pushing
 * both to the view, and re-pushing them through change listeners whenever the stored objects
 * change. On the first load it requests the detail from the network, then fetches either the
 * default combo items' options or the product's own options. Writes from those requests fire the
 * listeners again. Once the detail counts as cached it builds a cart item with default options,
 * unless one was passed in, and combo changes and cart calls work on that item.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.InjectViewState;

import icepick.State;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.ProductInteractor;
import nz.co.evretro.data.network.response.ProductOptionResponse;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.ErrorId;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import nz.co.evretro.ui.base.state.UiError;

@InjectViewState
public class
ProductDetailPresenter extends MvpPresenter<ProductDetailMvp>
{
    /**
     * Saved and restored by ProductDetailPresenter$$Icepick; once true, later loadProductInfo
     * calls, including those after a restore, read only stored data.
     */
    @State
    boolean loaded;

    /**
     * Store and menu ids from loadProductInfo, reused by every later options request and by the
     * cart item built in loadCartItem.
     */
    private int siteId;

    private int menuId;

    /**
     * Null until passed to loadProductInfo or built in loadCartItem; loadCombo needs it set.
     */
    RealmCartItem cartItem;

    private RealmProduct product;

    private RealmProductDetail productDetail;

    private ProductInteractor productInteractor;

    private CartInteractor cartInteractor;

    @Inject
    public ProductDetailPresenter(Environment environment)
    {
        productInteractor = environment.getProductInteractor();
        cartInteractor = environment.getCartInteractor();
    }

    @Override
    public void detachView(ProductDetailMvp view)
    {
        super.detachView(view);
        product.removeAllChangeListeners();
        productDetail.removeAllChangeListeners();
    }

    public void loadProductInfo(int productId, int menuId, int siteId, RealmCartItem cartItem)
    {
        this.menuId = menuId;
        this.siteId = siteId;
        this.cartItem = cartItem;

        // loadProduct must run first, because loadProductDetail reaches loadCartItem, which reads
        // product for isCombo and to build the cart item.
        loadProduct(productId);
        loadProductDetail(productId);

        // The flag is set as soon as the request is started, not when it finishes.
        if (!loaded) requestProductDetail(menuId, product);

        loaded = true;
    }

    public void loadProduct(int productId)
    {
        // Lets the view be initialised before any network data exists; the listener re-pushes the
        // product each time the stored object changes.
        product = productInteractor.getProductOrNew(productId);

        getViewState().initProduct(product);

        product.addChangeListener((element, changeSet) -> {
            getViewState().initProduct(product);
        });
    }

    public void loadProductDetail(int productId)
    {
        productDetail = productInteractor.getProductDetailOrNew(productId);

        initProductDetail();

        productDetail.addChangeListener(((element, changeSet) -> {
            initProductDetail();
        }));
    }

    private void initProductDetail()
    {
        getViewState().initProductDetail(productDetail);

        loadCartItem();
    }

    private void loadCartItem()
    {
        // A cart item is built only once and only when the detail is complete enough; until then
        // each detail change re-enters here and tries again.
        if (cartItem == null && isDetailCached())
        {
            cartItem = RealmCartItem.newItem(product);
            cartItem.setupDetail(productDetail);
            cartItem.setMenuId(menuId);

            for (RealmCartComboItem item : cartItem.getComboItems())
            {
                // Each combo item takes its default options from the stored detail of its own
                // product, which requestDefaultComboItemDetails fetches.
                RealmProductDetail defaultDetail = productInteractor.getProductDetail(item.getComboProduct().getProductId());

                item.setupDefaultOptions(defaultDetail);
            }
        }

        if (cartItem != null) getViewState().initCartItem(cartItem);
    }

    private boolean isDetailCached()
    {
        // Needs a cached detail plus loaded options, or for a combo loaded default combo options.
        // For example, a combo with default options loaded but options not loaded gives true,
        // while a plain product without loaded options gives false.
        return productDetail.isCached()
                && ((product.isCombo() && productDetail.isDefaultComboOptionLoaded())
                || (productDetail.isOptionsLoaded()));
    }

    public void requestProductDetail(int menuId, RealmProduct product)
    {
        // Loading is shown only when there is nothing usable to display; with cached data the
        // refresh runs without it.
        if (!isDetailCached()) getViewState().setUiStateLoading();

        productInteractor.requestProductDetail(product.getId(), siteId, menuId)
                .flatMap(detailResponse -> {
                    if (product.isCombo())
                    {
                        // Waits for every default combo item request. The loaded flag is set only
                        // when all of them succeeded.
                        return requestDefaultComboItemDetails().all(response -> response.isSuccess())
                                .flatMap(aBoolean -> {
                                    if (aBoolean)
                                    {
                                        productInteractor.updateDetail(productDetail.getId(), productDetail -> {
                                            productDetail.setDefaultComboOptionLoaded(true);
                                        });
                                    }
                                    return Single.just(detailResponse);
                                });
                    }
                    // Non-combo products fetch their options with the sale id carried in the
                    // detail response.
                    return productInteractor.requestProductOptions(product.getId(), siteId, detailResponse.getData().getProduct().getSale_id());
                })
                .subscribe(onSuccess, onDetailRequestError);
    }

    public Observable<ProductOptionResponse> requestDefaultComboItemDetails()
    {
        // Makes one options request per default item of the default combo, merged by
        // flatMapSingle, so responses arrive in completion order. With no default items the stream
        // is empty and all() emits true.
        return Observable.fromIterable(productDetail.getDefaultComboItems(productDetail.getDefaultCombo().getId()))
                .flatMapSingle(item -> {
                    return productInteractor.requestProductOptions(item.getComboProduct().getProductId(),
                            siteId, item.getComboProduct().getSaleId());
                });
    }

    public void loadCombo(int comboId)
    {
        // Requires a non-null cartItem; the combo's default items replace the current ones before
        // their options are set up.
        cartItem.setCombo(productDetail.getCombo(comboId));
        cartItem.setComboItems(productDetail.getDefaultComboItems(comboId));

        Observable.fromIterable(cartItem.getComboItems())
                .flatMapSingle(item -> {
                    RealmProductDetail defaultDetail = productInteractor.getProductDetail(item.getComboProduct().getProductId());

                    // Items with a stored detail are set up at once; only missing ones show
                    // loading and go to the network, after which the detail is read back from
                    // storage.
                    if (defaultDetail != null)
                    {
                        item.setupDefaultOptions(defaultDetail);
                        return Single.just(defaultDetail);
                    }

                    getViewState().setUiStateLoading();

                    return productInteractor.requestProductOptions(item.getComboProduct().getProductId(),
                            siteId, item.getComboProduct().getSaleId())
                            .map(optionResponse -> {
                                RealmProductDetail defaultDetail2 = productInteractor.getProductDetail(item.getComboProduct().getProductId());

                                item.setupDefaultOptions(defaultDetail2);
                                return defaultDetail2;
                            });
                })
                .all(o -> o != null)
                .subscribe(o -> {
                    getViewState().setUiStateContent();
                    getViewState().initCartItem(cartItem);
                    getViewState().onComboSelected();
                }, onDetailRequestError);
    }

    protected final Consumer<? super Throwable> onDetailRequestError = throwable -> {
        UiError error = ErrorId.getUiError(throwable);

        // Any failure routed here shows the error state with id 1 and the UiError mapped from the
        // throwable.
        getViewState().setUiStateError(1, error);
    };

    public void addToCart(RealmCartItem item)
    {
        cartInteractor.addItem(item);
    }

    public void updateCartItem(RealmCartItem item)
    {
        cartInteractor.updateItem(item);
    }
}
