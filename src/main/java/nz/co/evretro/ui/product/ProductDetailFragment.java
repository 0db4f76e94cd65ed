/*
 * Shows one product on a menu and lets the user pick quantity, combo and options before adding it
 * to the cart, updating an edited item, saving it as a favourite or viewing nutrition. onCreate
 * reads ids, image URL, coupon and the starting cart item from the arguments. Once a store is
 * shown, the presenter is asked to load the data and calls back initProduct, initProductDetail and
 * then initCartItem, in that order, because each later step reads product and detail. The shared
 * cartItem is changed by the quantity buttons and replaced by the option and combo screens. Every
 * action that commits it first passes validateCartItem.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import icepick.State;

import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.product.RealmCombo;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.util.ListUtils;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.callback.Action;

/**
 * Acts as the view for the presenter and as the listener for the option and combo screens, both of
 * which return a replaced cart item.
 */
public class ProductDetailFragment extends MvpFragment implements ProductDetailMvp,
        ProductOptionsFragment.OptionListener, MakeComboFragment.Listener {
    private static final String ARG_MENU_ID = "menuId";
    private static final String ARG_PRODUCT_ID = "productId";
    /**
     * The key text differs from the constant's name; onCreate and the Builder both use the
     * constant, so they stay in step.
     */
    private static final String ARG_CART_ITEM = "cartItemId";
    private static final String ARG_IMAGE_URL = "imageUrl";
    private static final String ARG_COUPON_IN_USE = "coupon_in_use";

    /**
     * One field is filled by dependency injection and also registered with the MVP library, which
     * gets this same instance back from providePresenter.
     */
    @InjectPresenter
    @Inject
    ProductDetailPresenter mPresenter;
    @BindView(R.id.toolbar)
    ViewGroup toolbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.make_combo)
    View makeCombo;
    @BindView(R.id.combo_group)
    RadioGroup comboGroup;
    @BindView(R.id.use_coupon)
    TextView useCoupon;
    @BindView(R.id.text_combo)
    TextView lblCombo;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.text_options)
    TextView lblOptions;
    @BindView(R.id.options)
    View options;
    @BindView(R.id.view_nutrition_info)
    View viewNutritionInfo;
    @BindView(R.id.text_upgrade)
    TextView lblUpgrade;
    @BindView(R.id.upgrade)
    View upgrade;
    @BindView(R.id.add_to_cart)
    Button btnAddToCart;
    @BindView(R.id.image)
    ImageView image;

    private int menuId;
    private int productId;
    /**
     * detail and product stay null until the presenter calls initProductDetail and initProduct;
     * initCartItem and most click handlers dereference them without checks.
     */
    private RealmProductDetail detail;
    private RealmProduct product;
    private String imageUrl;
    /**
     * Saved state holds this field, so a recreated fragment keeps the user's quantity, combo and
     * options instead of the argument's copy.
     */
    @State
    RealmCartItem cartItem;
    /**
     * Read only in addToCart, where a non-null coupon closes the screen after an update.
     */
    RealmCouponInUse couponInUse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as Builder.build does; a missing int key reads as 0 and a
        // missing string as null.
        menuId = getArguments().getInt(ARG_MENU_ID);
        productId = getArguments().getInt(ARG_PRODUCT_ID);
        imageUrl = getArguments().getString(ARG_IMAGE_URL);
        couponInUse = getArguments().getParcelable(ARG_COUPON_IN_USE);
        // On recreation the restored cart item wins, so the argument copy is read only on a fresh
        // start.
        if (savedInstanceState == null) {
            cartItem = getArguments().getParcelable(ARG_CART_ITEM);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.cart, menu);
        final MenuItem item = menu.findItem(R.id.cart);
        // The cart item uses a custom action view, so its clicks are passed by hand to
        // onOptionsItemSelected.
        item.getActionView().setOnClickListener(v -> onOptionsItemSelected(item));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @ProvidePresenter
    ProductDetailPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_detail, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A URL passed in is shown at once; without one, initProduct later loads the product's own
        // image.
        if (imageUrl != null) {
            UiUtils.setImage(image, imageUrl);
        }
        // The label is reset on every view restore; initCartItem replaces it with the real
        // quantity except for a combo product that has no combo selected yet.
        quantity.setText("1");
    }

    @Override
    public void initProduct(RealmProduct product) {
        this.product = product;
        name.setText(product.getName());
        description.setText(product.getDescription());
        if (imageUrl == null) {
            UiUtils.setImage(image, product.getImage());
        }
    }

    @Override
    public void initProductDetail(RealmProductDetail detail) {
        this.detail = detail;
        // Combo upgrades get a fixed label, while other products show the detail's own downgrade
        // text.
        lblUpgrade.setText(this.detail.isUpgradeToCombo()
                ? getString(R.string.product_detail_label_make_combo) : detail.getDowngradeText());
        // The nutrition entry's visibility depends on nutrition data existing or the product being
        // a combo.
        UiUtils.showViewInvs(viewNutritionInfo, this.detail.getNutritionInformation() != null || product.isCombo());
        // The whole parent row, label included, is toggled, shown only when the option group list
        // is not empty.
        UiUtils.showView((View) options.getParent(), !ListUtils.isEmpty(this.detail.getOptionGroups()));
        UiUtils.showView((View) comboGroup.getParent(), product.isCombo());
        price.setText(product.getPrice());
    }

    @Override
    public void initCartItem(RealmCartItem cartItem) {
        this.cartItem = cartItem;
        // Only one view is shown here: the coupon row when the item has a coupon, otherwise the
        // toolbar; neither is hidden.
        UiUtils.showView(cartItem.hasCoupon() ? (View) useCoupon.getParent() : toolbar, true);
        // The make-combo row appears only when a combo is chosen on a combo product.
        UiUtils.showView((View) makeCombo.getParent(), cartItem.isComboSelected() && product.isCombo());
        // The upgrade row needs no combo chosen, an available upgrade and a new item rather than
        // an edited one.
        UiUtils.showView((View) upgrade.getParent(), !cartItem.isComboSelected() && detail.canUpgrade() && !cartItem.isEditing());
        if (cartItem.isEditing()) {
            btnAddToCart.setText(R.string.product_detail_button_update);
        }
        (cartItem.isCombo() ? lblCombo : lblOptions).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                cartItem.isMandatory() ? R.drawable.mandatory : 0, 0);
        // For a combo product the quantity is shown only after a combo is chosen, so the label
        // stays at the "1" set on view restore.
        if (product.isCombo()) {
            setupComboItems(cartItem);
            if (cartItem.isComboSelected()) {
                updateQuantity(cartItem.getQuantity());
            }
        } else {
            updateQuantity(cartItem.getQuantity());
        }
        // Locale.US keeps a dot as decimal separator, so a price of 5.5 shows as "$5.50".
        price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice()));
    }

    private void setupComboItems(RealmCartItem item) {
        // Old buttons are removed so calling initCartItem again does not duplicate them; the
        // checked listener is cleared so the setChecked calls below fire nothing.
        comboGroup.removeAllViews();
        comboGroup.setOnCheckedChangeListener(null);
        for (RealmCombo combo : detail.getCombos()) {
            final RadioButton radioButton = newComboRadioButton(combo);
            comboGroup.addView(radioButton);
            // Only the button whose combo id equals the selected combo's id is checked; with no
            // combo selected, none is.
            radioButton.setChecked(item.isComboSelected() && combo.getId() == item.getCombo().getId());
            // A click listener is used so that tapping the already selected combo still responds.
            radioButton.setOnClickListener(v -> onComboClicked(v));
        }
    }

    private void onComboClicked(View v) {
        // The tag holds the RealmCombo set in newComboRadioButton.
        int comboId = ((RealmCombo) v.getTag()).getId();
        // Tapping the current combo reopens the make-combo screen; a different combo is loaded by
        // the presenter instead.
        if (cartItem.isComboSelected() && cartItem.getCombo().getId() == comboId) {
            onMakeComboClicked();
        } else {
            mPresenter.loadCombo(comboId);
        }
    }

    private RadioButton newComboRadioButton(RealmCombo combo) {
        final RadioButton radioButton = (RadioButton) getLayoutInflater()
                .inflate(R.layout.view_combo_button, comboGroup, false);
        radioButton.setText(combo.getName());
        radioButton.setTag(combo);
        RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
        // The button is not yet added when this runs, so the first gets no left margin and later
        // ones get the normal spacing; for the third button the child count is 2, giving spacing.
        params.setMargins(comboGroup.getChildCount() > 0
                ? (int) getResources().getDimension(R.dimen.spacing_normal) : 0, 0, 0, 0);
        return radioButton;
    }

    private void updateQuantity(int newQuantity) {
        // Quantity never drops below 1: decreasing from 1 asks for 0 and stores 1.
        cartItem.setQuantity(Math.max(1, newQuantity));
        quantity.setText(String.valueOf(cartItem.getQuantity()));
        price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice()));
    }

    @OnClick(R.id.increase_quantity)
    public void onIncreaseClicked() {
        // A combo item cannot grow until a combo is chosen, though decrease is not blocked.
        if (cartItem.isCombo() && !cartItem.isComboSelected()) {
            Toast.makeText(getContext(), getString(R.string.store_detail_validation_select_combo), Toast.LENGTH_LONG).show();
        } else {
            updateQuantity(cartItem.getQuantity() + 1);
        }
    }

    @OnClick(R.id.decrease_quantity)
    public void onDecreaseClicked() {
        updateQuantity(cartItem.getQuantity() - 1);
    }

    @OnClick(R.id.make_combo)
    public void onMakeComboClicked() {
        // With no combos nothing happens.
        if (!ListUtils.isEmpty(detail.getCombos())) {
            // Setting this fragment as target lets the opened screen reach it for the listener
            // callbacks below.
            navigator.showMakeCombo(cartItem).setTargetFragment(this, 0);
        }
    }

    @OnClick(R.id.options)
    public void onOptionsClicked() {
        // Only a null option group list shows the not-available dialog.
        if (detail.getOptionGroups() != null) {
            navigator.showProductOptions(cartItem).setTargetFragment(this, 0);
        } else {
            showNotAvailableDialog();
        }
    }

    @OnClick(R.id.add_to_favourite)
    public void onAddToFavouriteClicked() {
        validateCartItem(() -> addToFavourite());
    }

    @OnClick(R.id.add_to_cart)
    public void onAddToCartClicked() {
        // Validation runs first, then a login prompt, and addToCart runs only after it.
        validateCartItem(() -> navigator.showLoginPrompt(() -> addToCart()));
    }

    @OnClick(R.id.upgrade)
    public void onUpgradeClicked() {
        // This screen is popped before the upgrade product opens, so the two are not stacked.
        navigator.pop();
        navigator.showProductDetail(menuId, detail.getUpgradeId(), detail.getUpgradeImage());
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        navigator.pop();
    }

    @Override
    public void showStore(RealmSite site) {
        super.showStore(site);
        // Loading waits for a store because it needs the site id; the current cart item, possibly
        // null, is passed along.
        mPresenter.loadProductInfo(productId, menuId, site.getId(), cartItem);
    }

    private void addToFavourite() {
        navigator.showLoginPrompt(() -> navigator.showAddFavourite(cartItem));
    }

    private void addToCart() {
        // Edited items are updated; with a coupon in use the screen then closes, otherwise it
        // stays and shows a toast.
        if (cartItem.isEditing()) {
            mPresenter.updateCartItem(cartItem);
            if (couponInUse != null) {
                navigator.pop();
            } else {
                Toast.makeText(getContext(), getString(R.string.product_detail_label_cart_item_updated),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // New items take the sale and promo ids from the loaded detail before being added.
            cartItem.setSaleNcrId(detail.getSaleNcrId());
            cartItem.setPromoId(detail.getPromoId());
            mPresenter.addToCart(cartItem);
            Toast.makeText(getContext(), getString(R.string.product_detail_label_added_to_cart),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void validateCartItem(Action action) {
        // Checks run in order: a combo item without a chosen combo shows a warning, a mandatory
        // item opens its combo or options screen instead, and only otherwise does the action run.
        if (cartItem.isCombo() && !cartItem.isComboSelected()) {
            Toast.makeText(getContext(), getString(R.string.store_detail_validation_select_combo), Toast.LENGTH_LONG).show();
        } else if (cartItem.isMandatory()) {
            if (cartItem.isCombo()) {
                onMakeComboClicked();
            } else {
                onOptionsClicked();
            }
        } else {
            action.action();
        }
    }

    @OnClick(R.id.view_nutrition_info)
    public void onViewNutritionInfoClicked() {
        validateCartItem(() -> showNutritionInformation());
    }

    private void showNutritionInformation() {
        navigator.showNutritionInformation(getTotalNutrition());
    }

    public RealmNutritionInformation getTotalNutrition() {
        // A fresh object is built on each call, so repeated calls do not pile up totals.
        RealmNutritionInformation nutrition = new RealmNutritionInformation();
        if (detail.getNutritionInformation() != null) {
            // Both the base detail nutrition and the item's chosen extras are multiplied by
            // quantity; at quantity 2, each source is counted twice.
            nutrition.add(detail.getNutritionInformation(), cartItem.getQuantity());
        }
        nutrition.add(cartItem.getTotalNutrition(), cartItem.getQuantity());
        return nutrition;
    }

    private void showNotAvailableDialog() {
        BaseDialogFragment dialog = new AlertDialogFragment.Builder()
                .withMessage(getString(R.string.dialog_message_not_available))
                .withPositiveBtn(getString(R.string.dialog_button_close))
                .isCancellable(true)
                .build();
        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }

    public static final class Builder {
        /**
         * This Bundle becomes the fragment's arguments, read back in onCreate.
         */
        private final Bundle args = new Bundle();

        public Builder() {
        }

        @NonNull
        public Builder productId(int productId) {
            args.putInt(ARG_PRODUCT_ID, productId);
            return this;
        }

        @NonNull
        public Builder menuId(int menuId) {
            args.putInt(ARG_MENU_ID, menuId);
            return this;
        }

        @NonNull
        public Builder cartItem(RealmCartItem cartItem) {
            args.putParcelable(ARG_CART_ITEM, cartItem);
            return this;
        }

        @NonNull
        public Builder imageUrl(String url) {
            args.putString(ARG_IMAGE_URL, url);
            return this;
        }

        @NonNull
        public ProductDetailFragment build() {
            ProductDetailFragment fragment = new ProductDetailFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        public Builder couponInUse(RealmCouponInUse couponInUse) {
            args.putParcelable(ARG_COUPON_IN_USE, couponInUse);
            return this;
        }

        @NonNull
        public Bundle bundle() {
            return args;
        }
    }

    @Override
    public void onOptionSelected(RealmCartItem cartItem) {
        // The options screen returns a replaced cart item and is closed here.
        this.cartItem = cartItem;
        navigator.pop();
        // price is null when no view is bound, and then the label update is skipped.
        if (price != null) {
            price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice()));
        }
    }

    @Override
    public void onComboSelected() {
        // Choosing a combo on the child screen reopens the make-combo screen through the same
        // check as the button.
        onMakeComboClicked();
    }

    @Override
    public void onComboItemsSelected(RealmCartItem cartItem) {
        this.cartItem = cartItem;
        navigator.pop();
        if (price != null) {
            price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice()));
        }
    }

    @Override
    public void onUiError(int code, @NonNull UiError error) {
        // Code 1 shows a non-cancellable error dialog tagged product_error; other codes go to the
        // parent handler.
        if (code == 1) {
            BaseDialogFragment dialog = new AlertDialogFragment.Builder()
                    .withTag("product_error")
                    .withTitle(getString(R.string.dialog_title_error))
                    .withMessage(error.message)
                    .withPositiveBtn(getString(R.string.dialog_button_done))
                    .isCancellable(false)
                    .build();
            dialog.setTargetFragment(this, 0);
            BaseDialogFragment.showDialog(getFragmentManager(), dialog);
        } else {
            super.onUiError(code, error);
        }
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // Confirming the product error closes this screen; other dialogs go to the parent handler.
        if (dialog.getTag().equals("product_error")) {
            navigator.pop();
        } else {
            super.onPositiveBtnClicked(dialog);
        }
    }
}
