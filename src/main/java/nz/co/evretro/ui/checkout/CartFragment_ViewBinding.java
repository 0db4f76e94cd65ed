/*
 * Binds CartFragment's view fields and click handlers to an inflated layout. The constructor looks
 * up each id in source and throws if a view is missing or has the wrong type. It then wires
 * checkout and order_more through debouncing listeners to onCheckoutClicked and
 * onOrderMoreClicked. unbind undoes all of this and may be called only once per binding.
 */
package nz.co.evretro.ui.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.RecyclerView;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Both click views are kept so unbind can detach their listeners after the fragment's fields are
   * cleared.
   */
  private View checkoutView;

  private View orderMoreView;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.lblItems = Utils.findRequiredViewAsType(source, R.id.items, "field 'lblItems'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    View view;
    // The checkout view is looked up once and then cast to Button, so the same view serves as both
    // the field and the click source.
    view = Utils.findRequiredView(source, R.id.checkout, "field 'btnCheckout' and method 'onCheckoutClicked'");
    target.btnCheckout = Utils.castView(view, R.id.checkout, "field 'btnCheckout'", Button.class);
    checkoutView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start checkout
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutClicked();
      }
    });
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitle'", TextView.class);
    target.couponDiscountPrice = Utils.findRequiredViewAsType(source, R.id.coupon_discount_price, "field 'couponDiscountPrice'", TextView.class);
    target.couponDiscountView = Utils.findRequiredViewAsType(source, R.id.coupon_discount_view, "field 'couponDiscountView'", LinearLayout.class);
    // order_more is bound only for its click, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.order_more, "method 'onOrderMoreClicked'");
    orderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderMoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.list = null;
    target.lblItems = null;
    target.price = null;
    target.btnCheckout = null;
    target.couponTitle = null;
    target.couponDiscountPrice = null;
    target.couponDiscountView = null;

    // Detaching the listeners drops their references to the fragment, which the anonymous
    // listeners would otherwise keep alive.
    checkoutView.setOnClickListener(null);
    checkoutView = null;
    orderMoreView.setOnClickListener(null);
    orderMoreView = null;
  }
}
