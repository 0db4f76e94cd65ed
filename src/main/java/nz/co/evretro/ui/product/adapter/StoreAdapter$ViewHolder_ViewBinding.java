/*
 * Finds the store row's selection icon, name, distance, opening-hours text and caret inside the
 * source view and assigns them to the holder's fields. unbind then clears the same five fields. A
 * second unbind throws because the stored target is already null.
 */
package nz.co.evretro.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreAdapter.ViewHolder target;

  @UiThread
  public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the source layout lacks this id, and the quoted field name is used in
    // the error, so a missing view is reported when the row is created rather than during binding.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.openingHour = Utils.findRequiredViewAsType(source, R.id.opening_hour, "field 'openingHour'", TextView.class);
    target.caret = Utils.findRequiredViewAsType(source, R.id.caret, "field 'caret'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a repeat unbind fails the check
    // above.
    StoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.name = null;
    target.distance = null;
    target.openingHour = null;
    target.caret = null;
  }
}
