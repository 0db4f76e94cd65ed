/*
 * Shows the shopping cart and its totals. The presenter passes live Realm cart results to
 * initCartItems, which subscribes changeListener so the item label and the discounted total are
 * redrawn whenever the results change, and gives the same results to a CartAdapter. Row clicks,
 * slide-to-delete and the checkout button are routed back to the presenter or the navigator.
 * Checkout first requires options on every item and then the coupon's minimum amount. Confirmation
 * dialogs are told apart only by their tag strings in onPositiveBtnClicked.
 */
package nz.co.evretro.ui.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.checkout.adapter.CartAdapter;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.view.SlidableItemTouchListener;

public class CartFragment extends MvpFragment implements CartMvp, CartAdapter.Listener,
		SlidableItemTouchListener.SlidableDelegate {

	@BindView(R.id.emptyView)
	View emptyView;
	@BindView(R.id.list)
	RecyclerView list;

	@BindView(R.id.items)
	TextView lblItems;
	@BindView(R.id.price)
	TextView price;
	@BindView(R.id.checkout)
	Button btnCheckout;

	@BindView(R.id.coupon_title)
	TextView couponTitle;
	@BindView(R.id.coupon_discount_price)
	TextView couponDiscountPrice;
	@BindView(R.id.coupon_discount_view)
	LinearLayout couponDiscountView;

	/**
	 * Reveals a delete menu when a row is slid; this fragment is its delegate and supplies the
	 * view ids and menu width below.
	 */
	SlidableItemTouchListener listTouchListener;

	/**
	 * Dagger assigns this field, and the MVP binder assigns it again with whatever
	 * providePresenter returns, which is this same object.
	 */
	@InjectPresenter
	@Inject CartPresenter mPresenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_cart, container, false);
	}

	@ProvidePresenter
	CartPresenter providePresenter() {
		return mPresenter;
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		// A null bundle means the view is new rather than restored, for example after rotation, so
		// the cart view is tracked only once per visit.
		if (savedInstanceState == null) {
			EvretroAnalytics.trackViewCart();
		}

		getActionBar().setTitle(R.string.cart_title_cart);

		DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
		mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(),
				R.drawable.divider));
		list.addItemDecoration(mDividerItemDecoration);
		list.setEmptyView(emptyView);


		listTouchListener = new SlidableItemTouchListener(this);
		list.addOnItemTouchListener(listTouchListener);

		// Draws the coupon row as soon as the view exists, before any cart results arrive.
		updateCouponDiscount();
	}

	@OnClick(R.id.checkout)
	public void onCheckoutClicked() {
		// Options are checked first, so an item with missing options blocks checkout even when the
		// coupon rules would pass.
		if (mPresenter.optionsSelected()) {
			RealmCouponInUse couponInUse = mPresenter.getCouponInUse();
			if (couponInUse != null) {
				// Example: with a minimum of 20.0 and items totalling 15.0, the dialog appends
				// "$20.0", because the format prints one decimal.
				if (mPresenter.getTotalItemsPrice() >= couponInUse.getMinimumAmount()) {
					// Checkout is not started here; it is passed as the callback that runs after
					// the login prompt.
					navigator.showLoginPrompt(() -> mPresenter.checkout(couponInUse));
				} else {
					AlertDialogFragment dialog = new AlertDialogFragment.Builder()
							.withTag("coupon_miniumum_order")
							.withMessage(getString(R.string.dialog_message_minimum_order) + " " +
									String.format(Locale.US, "$%1.1f", couponInUse.getMinimumAmount()))
							.withPositiveBtn(getString(R.string.dialog_button_close))
							.isCancellable(true)
							.build();
					dialog.setTargetFragment(this, 0);
					BaseDialogFragment.showDialog(getFragmentManager(), dialog);
				}
			} else {
				// couponInUse is null on this branch, so the presenter checks out with no coupon.
				navigator.showLoginPrompt(() -> mPresenter.checkout(couponInUse));
			}
		} else {
			AlertDialogFragment dialog = new AlertDialogFragment.Builder()
					.withTag("coupon_select_options")
					.withMessage(getString(R.string.dialog_message_select_options_for_all_items))
					.withPositiveBtn(getString(R.string.dialog_button_close))
					.isCancellable(true)
					.build();
			dialog.setTargetFragment(this, 0);
			BaseDialogFragment.showDialog(getFragmentManager(), dialog);
		}
	}

	@OnClick(R.id.order_more)
	public void onOrderMoreClicked() {
		navigator.popToHome();
		navigator.changeHomeTab(HomeFragment.MENU);
	}

	@Override
	public void showStore(RealmSite site) {
		//Cart should not show a store
	}

	/*********************************************************************
	 * CartMvp
	 *********************************************************************/

	RealmChangeListener<RealmResults<RealmCartItem>> changeListener = results -> {
		// The parent rows of the item label and of the checkout button are hidden together
		// whenever the cart is empty.
		UiUtils.showView((View)lblItems.getParent(), !results.isEmpty());
		UiUtils.showView((View)btnCheckout.getParent(), !results.isEmpty());
		lblItems.setText(itemCount(getContext(), CartInteractor.getTotalItems(results)));

		// The total stays 0.0 unless the discounted price is positive. Example: items 8.00 and
		// discount 10.00 give -2.00, so "Total: $0.00" is shown; items 25.50 and discount 5.00
		// give "Total: $20.50".
		double total = 0.0;
		RealmCouponInUse couponInUse = mPresenter.getCouponInUse();
		double discountNum = couponInUse != null ? couponInUse.getDiscountNum() : 0.0;

		// The price is read from the presenter, not summed from results, and the coupon is fetched
		// again on every change.
		if (mPresenter.getTotalItemsPrice() - discountNum > 0.00) {
			total = mPresenter.getTotalItemsPrice() - discountNum;
		}
		price.setText(String.format(Locale.US, "Total: $%.2f", total));
	};

	@Override
	public void initCartItems(RealmResults<RealmCartItem> results) {
		results.addChangeListener(changeListener);
		// Realm listeners fire only on later changes, so this direct call renders the current
		// results immediately.
		changeListener.onChange(results);

		RealmCouponInUse couponInUse = mPresenter.getCouponInUse();
		// The adapter receives the coupon as it is at this moment.
		list.setAdapter(new CartAdapter(results, couponInUse, this));
	}

	@Override
	public void checkout(Cart cart) {
		navigator.showCheckout(cart);
	}

	@Override
	public void onCartItemClicked(RealmCartItem cartItem) {
		navigator.showCartItem(cartItem, mPresenter.getCouponInUse());
	}

	@Override
	public void onCartItemDeleteClicked(RealmCartItem cartItem) {
		// A coupon item is not removed here. Instead a "coupon_delete" dialog is shown, and
		// confirming it removes the coupon in use through onPositiveBtnClicked.
		if (cartItem.hasCoupon()) {
			AlertDialogFragment deleteConfirmationDialog = new AlertDialogFragment.Builder()
					.withTag("coupon_delete")
					.withTitle(getString(R.string.cart_remove_coupon))
					.withMessage(getString(R.string.cart_use_later))
					.withPositiveBtn(getString(R.string.dialog_button_yes_remove))
					.withNegativeBtn(getString(R.string.dialog_button_no))
					.isCancellable(true)
					.build();
			deleteConfirmationDialog.setTargetFragment(this, 0);
			BaseDialogFragment.showDialog(getFragmentManager(), deleteConfirmationDialog);
		} else {
			mPresenter.removeItem(cartItem);
		}
	}

	@Override
	public void onCartItemSelectOptionClicked(RealmCartItem cartItem) {
		navigator.showCartItem(cartItem, mPresenter.getCouponInUse());
	}

	@Override
	public void onPositiveBtnClicked(BaseDialogFragment dialog) {
		// Only the "coupon_delete" tag acts. Closing the "coupon_miniumum_order" or
		// "coupon_select_options" dialogs does nothing here.
		if (dialog.getTag().equals("coupon_delete")) {
			mPresenter.removeCouponInUse();
			// Refreshes the coupon row, which does not change with the cart results.
			updateCouponDiscount();
		}
	}

	public static String itemCount(Context context, int items) {
		// Only counts above 1 use the plural label with the number; 0 and 1 both get the singular
		// label. Example: 3 gives cart_label_items filled with "3".
		if (items > 1) {
			return context.getString(R.string.cart_label_items, String.valueOf(items));
		} else {
			return context.getString(R.string.cart_label_item);
		}
	}

	@Override
	public boolean allowSlideCell(int viewType) {
		// Every row type can slide, whatever its view type.
		return true;
	}

	@Override
	public int getCellMenuViewId() {
		return R.id.delete;
	}

	@Override
	public int getCellBottomMenuWidth(Context context) {
		// Converts the dimension resource to whole pixels for the width of the revealed delete
		// menu.
		return context.getResources().getDimensionPixelSize(R.dimen.delete_menu_width);
	}

	@Override
	public int getCellContentViewId() {
		return R.id.foreground;
	}

	private void updateCouponDiscount() {
		RealmCouponInUse couponInUse = mPresenter.getCouponInUse();

		// The coupon title's parent row is shown only for a coupon that lists at least one product
		// id.
		UiUtils.showView(((View)couponTitle.getParent()), couponInUse != null && couponInUse.getProductIds().size() > 0);

		// With no coupon, couponDiscountView keeps whatever visibility it already had; only the
		// parent row above is hidden.
		if (couponInUse != null) {
			// A zero discount hides the discount line. Otherwise the line shows the coupon title
			// and the discount text prefixed with "-".
			if (couponInUse.getDiscountNum() == 0.00) {
				couponDiscountView.setVisibility(View.GONE);
			} else {
				couponDiscountView.setVisibility(View.VISIBLE);
				couponTitle.setText(getString(R.string.coupon) + " - " + couponInUse.getTitle());
				couponDiscountPrice.setText("-" + couponInUse.getDiscount());
			}
		}
	}
}
