/*
 * Connects OrdersFragment to its inflated layout by looking up the pager, the empty view and the
 * two arrow views by id, and unbind sets those fields back to null. A missing id, or a pager or
 * empty view of the wrong type, makes the constructor fail at once. Calling unbind a second time
 * throws.
 */
package nz.co.evretro.ui.orders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.EmptyView;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  @UiThread
  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    // The arrows are fetched as plain Views, so any kind of view with these ids is accepted.
    target.arrowLeft = Utils.findRequiredView(source, R.id.arrow_left, "field 'arrowLeft'");
    target.arrowRight = Utils.findRequiredView(source, R.id.arrow_right, "field 'arrowRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.emptyView = null;
    target.arrowLeft = null;
    target.arrowRight = null;
  }
}
