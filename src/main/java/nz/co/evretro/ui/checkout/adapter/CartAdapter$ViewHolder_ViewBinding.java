/*
 * Connects CartAdapter.ViewHolder's fields to the views inside one cart row and clears them again.
 * The constructor looks up each view by id in source and assigns it to target, and unbind nulls
 * those same fields.
 */
package nz.co.evretro.ui.checkout.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type. A
    // layout that drops any of these ids therefore fails when the row is bound, not later.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.extra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'extra'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    // btnDelete is a plain View field, so it is looked up without a type check.
    target.btnDelete = Utils.findRequiredView(source, R.id.delete, "field 'btnDelete'");
    target.couponBadgeView = Utils.findRequiredViewAsType(source, R.id.coupon_badge_view, "field 'couponBadgeView'", ImageView.class);
    target.btnSelectOptions = Utils.findRequiredViewAsType(source, R.id.select_options, "field 'btnSelectOptions'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.quantity = null;
    target.extra = null;
    target.price = null;
    target.discount = null;
    target.btnDelete = null;
    target.couponBadgeView = null;
    target.btnSelectOptions = null;
  }
}
