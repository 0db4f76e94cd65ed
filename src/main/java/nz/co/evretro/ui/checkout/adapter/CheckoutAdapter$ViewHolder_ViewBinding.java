/*
 * Connects CheckoutAdapter.ViewHolder's five text fields to their views in an order row and nulls
 * them on unbind. Each lookup fails at construction when its id is missing or its view is not a
 * TextView.
 */
package nz.co.evretro.ui.checkout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class CheckoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckoutAdapter.ViewHolder target;

  @UiThread
  public CheckoutAdapter$ViewHolder_ViewBinding(CheckoutAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.extra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'extra'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // discount is bound even though the adapter hides its parent row, so the layout must still
    // contain this id.
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.quantity = null;
    target.extra = null;
    target.price = null;
    target.discount = null;
  }
}
