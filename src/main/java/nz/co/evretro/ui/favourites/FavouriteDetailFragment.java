/*
 * Shows a saved favourite and lets the user add it to the cart again or delete it. Once the store
 * state is known, showStore or showNoStore asks the presenter to load the favourite for a site id.
 * The presenter answers through initFavourite, initProduct and initCartItem, and each of these
 * overwrites part of the screen. The add button sends the item from initCartItem, and a delete
 * comes back through onFavouriteDeleted, which pops the screen.
 */
package nz.co.evretro.ui.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

/**
 * Screen for one saved favourite: the presenter rebuilds its cart item from the saved options or
 * combo lines, which can then be ordered again or the favourite deleted.
 */
public class FavouriteDetailFragment extends MvpFragment implements FavouriteDetailMvp {
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_FAVOURITE_ID = "favourite_id";

    @InjectPresenter
    @Inject
    FavouriteDetailPresenter mPresenter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.extra)
    TextView extra;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.add_to_cart)
    Button btnAddToCart;

    private int favouriteId;
    /**
     * The presenter keeps the cart item across recreation; this is the copy last handed to the
     * view, null until it has been built.
     */
    private RealmCartItem cartItem;

    /**
     * The id goes into the arguments so it survives the fragment being recreated by the system.
     */
    public static FavouriteDetailFragment newInstance(int favouriteId) {
        FavouriteDetailFragment fragment = new FavouriteDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FAVOURITE_ID, favouriteId);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    FavouriteDetailPresenter providePresenter() {
        // Returns the Dagger-filled field, which must already be set when the MVP library calls
        // this.
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without newInstance, because getArguments() would be
        // null.
        favouriteId = getArguments().getInt(ARG_FAVOURITE_ID);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cart, menu);
        // The cart menu must hold an item with id cart that carries an action view, or the next
        // line throws NullPointerException.
        final MenuItem item = menu.findItem(R.id.cart);
        // An action view swallows menu clicks, so its click is routed back into the normal item
        // selection path.
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(item));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favourite_detail, container, false);
    }

    @Override
    public void showStore(RealmSite site) {
        super.showStore(site);
        // The product is requested for the store the cart orders from.
        mPresenter.loadFavourite(favouriteId, site.getId());
    }

    @Override
    public void showNoStore() {
        // getFavourite must find this id, because its site is read with no null check.
        super.showNoStore();
        // Without a chosen store the favourite is shown from the store it was saved at.
        mPresenter.loadFavourite(favouriteId, mPresenter.getFavourite(favouriteId).getSite());
    }

    @Override
    public void initFavourite(RealmFavourite favourite) {
        // The favourite's name is used for both the action bar title and the name label.
        getActionBar().setTitle(favourite.getName());
        name.setText(favourite.getName());
        productName.setText(favourite.getProductName());
        // The saved price stands until the cart item is rebuilt with the current one.
        price.setText(String.format(Locale.US, "$%.2f", favourite.getPrice_num()));
        UiUtils.setImage(image, favourite.getImage());
    }

    @Override
    public void initProduct(RealmProduct product) {
        // Replaces the saved product name set in initFavourite with the loaded product's name.
        productName.setText(product.getName());
    }

    /**
     * Empty: nothing on this screen uses the product detail.
     */
    @Override
    public void initProductDetail(RealmProductDetail productDetail) {
    }

    @Override
    public void initCartItem(RealmCartItem cartItem) {
        this.cartItem = cartItem;
        extra.setText(cartItem.getExtras());
        // Locale.US keeps a dot as the decimal separator whatever the device locale; a price of
        // 4.5 shows as $4.50.
        price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice()));
        // The button stays disabled in the layout until there is an item to add.
        btnAddToCart.setEnabled(true);
    }

    @OnClick(R.id.add_to_cart)
    public void onAddToCartClicked() {
        // Sends the item last given to initCartItem; the toast appears without waiting for the
        // presenter.
        mPresenter.addToCart(cartItem);
        Toast.makeText(getContext(), getString(R.string.product_detail_label_added_to_cart),
                Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.delete)
    public void onDeleteClicked() {
        // The screen stays open until onFavouriteDeleted is called.
        mPresenter.deleteFavourite(favouriteId);
    }

    @Override
    public void onFavouriteDeleted() {
        // Pops this screen once the favourite is gone, returning to the previous one.
        navigator.pop();
    }
}
