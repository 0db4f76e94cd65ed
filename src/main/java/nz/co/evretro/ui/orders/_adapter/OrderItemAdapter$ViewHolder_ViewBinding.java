package nz.co.evretro.ui.orders._adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * Binds the order item ViewHolder fields; every lookup is required, so the row layout must contain
 * all five ids.
 */
public class OrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.ViewHolder target;

  @UiThread
  public OrderItemAdapter$ViewHolder_ViewBinding(OrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.extra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'extra'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter.ViewHolder target = this.target;
    // A second unbind is an error rather than a no-op, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.quantity = null;
    target.extra = null;
    target.price = null;
    target.discount = null;
  }
}
