/*
 * Fills and clears the view fields of a CouponAdapter.ViewHolder through ButterKnife. The
 * constructor looks up each field's view by id inside the row view and casts it to the field's
 * type. unbind nulls those same fields and drops its own target reference, so the bindings can be
 * released only once.
 */
package nz.co.evretro.ui.coupons.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.extra1 = Utils.findRequiredViewAsType(source, R.id.extra1, "field 'extra1'", TextView.class);
    target.extra2 = Utils.findRequiredViewAsType(source, R.id.extra2, "field 'extra2'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.gredOutView = Utils.findRequiredViewAsType(source, R.id.greyed_out_view, "field 'gredOutView'", ViewGroup.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", ViewGroup.class);
    target.inUseLayout = Utils.findRequiredViewAsType(source, R.id.inUse_layout, "field 'inUseLayout'", ViewGroup.class);
    target.inCartLayout = Utils.findRequiredViewAsType(source, R.id.inCart_layout, "field 'inCartLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.image = null;
    target.title = null;
    target.date = null;
    target.extra1 = null;
    target.extra2 = null;
    target.left = null;
    target.gredOutView = null;
    target.dateLayout = null;
    target.inUseLayout = null;
    target.inCartLayout = null;
  }
}
