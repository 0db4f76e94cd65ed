/*
 * Connects a ProductDetailFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each view by id in the given root and stores it in the fragment's
 * fields. It also attaches debounced click listeners that forward taps to the fragment's handler
 * methods. The constructor must run once, before the fragment touches its views. unbind must run
 * at most once; after it, those fragment fields are null and the taps no longer reach the
 * fragment.
 */
package nz.co.evretro.ui.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind call is detected.
	 */
	private ProductDetailFragment target;

	/**
	 * Every view given a click listener is kept here so unbind can remove exactly those listeners;
	 * the last four have no fragment field and are held only by this class.
	 */
	private View makeComboView;
	private View optionsView;
	private View upgradeView;
	private View viewNutritionInfoView;
	private View addToCartView;
	private View increaseQuantityView;
	private View decreaseQuantityView;
	private View addToFavouriteView;
	private View backView;

	@UiThread
	public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws IllegalStateException naming the quoted field when the id is
		// missing from source or the view is not of the given class, so a layout mismatch fails
		// here rather than as a later NullPointerException.
		target.useCoupon = Utils.findRequiredViewAsType(source, R.id.use_coupon, "field 'useCoupon'", TextView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
		target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
		target.comboGroup = Utils.findRequiredViewAsType(source, R.id.combo_group, "field 'comboGroup'", RadioGroup.class);
		// One lookup serves as both the fragment field and the listener host, and the description
		// names both so a missing id reports which field and method needed it.
		view = Utils.findRequiredView(source, R.id.make_combo, "field 'makeCombo' and method 'onMakeComboClicked'");
		target.makeCombo = view;
		makeComboView = view;
		// The listener captures the constructor's target parameter, not this.target, so it keeps
		// calling the fragment until unbind removes it; the debouncing listener drops further
		// clicks until the main thread's next message loop pass, so a fast double tap calls
		// onMakeComboClicked once.
		makeComboView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onMakeComboClicked();
			}
		});
		target.lblCombo = Utils.findRequiredViewAsType(source, R.id.text_combo, "field 'lblCombo'", TextView.class);
		view = Utils.findRequiredView(source, R.id.options, "field 'options' and method 'onOptionsClicked'");
		target.options = view;
		optionsView = view;
		optionsView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onOptionsClicked();
			}
		});
		target.lblOptions = Utils.findRequiredViewAsType(source, R.id.text_options, "field 'lblOptions'", TextView.class);
		view = Utils.findRequiredView(source, R.id.upgrade, "field 'upgrade' and method 'onUpgradeClicked'");
		target.upgrade = view;
		upgradeView = view;
		upgradeView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onUpgradeClicked();
			}
		});
		target.lblUpgrade = Utils.findRequiredViewAsType(source, R.id.text_upgrade, "field 'lblUpgrade'", TextView.class);
		view = Utils.findRequiredView(source, R.id.view_nutrition_info, "field 'viewNutritionInfo' and method 'onViewNutritionInfoClicked'");
		target.viewNutritionInfo = view;
		viewNutritionInfoView = view;
		viewNutritionInfoView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewNutritionInfoClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.add_to_cart, "field 'btnAddToCart' and method 'onAddToCartClicked'");
		// Only this click view is narrowed to Button for its field; the listener stays on the
		// uncast view.
		target.btnAddToCart = Utils.castView(view, R.id.add_to_cart, "field 'btnAddToCart'", Button.class);
		addToCartView = view;
		addToCartView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onAddToCartClicked();
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
		// From here on the views only trigger methods and the fragment gets no field for them, so
		// each description names just the method.
		view = Utils.findRequiredView(source, R.id.increase_quantity, "method 'onIncreaseClicked'");
		increaseQuantityView = view;
		increaseQuantityView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onIncreaseClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.decrease_quantity, "method 'onDecreaseClicked'");
		decreaseQuantityView = view;
		decreaseQuantityView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onDecreaseClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.add_to_favourite, "method 'onAddToFavouriteClicked'");
		addToFavouriteView = view;
		addToFavouriteView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onAddToFavouriteClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
		backView = view;
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBackClicked();
			}
		});
	}

	/**
	 * Any subclass overriding unbind must call this version, or these fields and listeners stay
	 * set.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ProductDetailFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before anything else so a second unbind fails at the check above instead of
		// running again.
		this.target = null;

		target.useCoupon = null;
		target.name = null;
		target.description = null;
		target.price = null;
		target.quantity = null;
		target.image = null;
		target.comboGroup = null;
		target.makeCombo = null;
		target.lblCombo = null;
		target.options = null;
		target.lblOptions = null;
		target.upgrade = null;
		target.lblUpgrade = null;
		target.viewNutritionInfo = null;
		target.btnAddToCart = null;
		target.toolbar = null;

		// Removing each listener drops the view's reference to the captured fragment, so a view
		// that outlives the unbinding can neither forward clicks to the fragment nor keep it
		// alive.
		makeComboView.setOnClickListener(null);
		makeComboView = null;
		optionsView.setOnClickListener(null);
		optionsView = null;
		upgradeView.setOnClickListener(null);
		upgradeView = null;
		viewNutritionInfoView.setOnClickListener(null);
		viewNutritionInfoView = null;
		addToCartView.setOnClickListener(null);
		addToCartView = null;
		increaseQuantityView.setOnClickListener(null);
		increaseQuantityView = null;
		decreaseQuantityView.setOnClickListener(null);
		decreaseQuantityView = null;
		addToFavouriteView.setOnClickListener(null);
		addToFavouriteView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
