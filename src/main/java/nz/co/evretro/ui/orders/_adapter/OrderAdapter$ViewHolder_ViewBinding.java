/*
 * Looks up the four text views of an order row by id, stores them on an OrderAdapter.ViewHolder,
 * and clears them again in unbind.
 */
package nz.co.evretro.ui.orders._adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from source or is not a TextView, so
    // a holder is never left with a null field.
    target.lblOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'lblOrder'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a second unbind on the same binding ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblOrder = null;
    target.date = null;
    target.site = null;
    target.status = null;
  }
}
