/*
 * Connects a checkout fragment to its inflated layout. The constructor looks up each required view
 * by id and assigns it to the fragment's fields. It also attaches click handlers that call
 * onOrderClicked and onShowStoreClicked. unbind reverses this once: it nulls the fields and
 * removes both listeners, and it refuses a second call.
 */
package nz.co.evretro.ui.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.checkout._view.DateTimePickerEditText;

public class CheckoutFragment_ViewBinding implements Unbinder {
  private CheckoutFragment target;

  private View btnOrderView;

  private View showStoreView;

  @UiThread
  public CheckoutFragment_ViewBinding(final CheckoutFragment target, View source) {
    this.target = target;

    View view;
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", DateTimePickerEditText.class);
    // The order view serves as both a field and a click source, so it is found once, cast for the
    // field, and kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.order, "field 'btnOrder' and method 'onOrderClicked'");
    target.btnOrder = Utils.castView(view, R.id.order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    // The debouncing listener forwards a click to the fragment only after the view is found, so a
    // missing id fails in the constructor rather than on click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked();
      }
    });
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitle'", TextView.class);
    target.couponDiscountPrice = Utils.findRequiredViewAsType(source, R.id.coupon_discount_price, "field 'couponDiscountPrice'", TextView.class);
    // The show-store view only gets a click handler; no fragment field holds it, so it is kept
    // here solely for unbind.
    view = Utils.findRequiredView(source, R.id.show_store, "method 'onShowStoreClicked'");
    showStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowStoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.items = null;
    target.price = null;
    target.street = null;
    target.address = null;
    target.date = null;
    target.btnOrder = null;
    target.couponTitle = null;
    target.couponDiscountPrice = null;

    // Removing the listeners stops stray clicks from reaching a fragment whose view fields are
    // already null.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    showStoreView.setOnClickListener(null);
    showStoreView = null;
  }
}
