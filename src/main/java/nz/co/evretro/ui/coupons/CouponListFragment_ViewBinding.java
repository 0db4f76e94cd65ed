/*
 * Finds the empty view and grid in an inflated layout by id and writes them into the fragment;
 * unbind clears them again.
 */
package nz.co.evretro.ui.coupons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;

public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  @UiThread
  public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // quoted field in its message.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.list, "field 'grid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.grid = null;
  }
}
