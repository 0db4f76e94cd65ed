/*
 * Connects the two text views of a service-hour row to the holder's day and hours fields, and
 * fails at construction if the row layout lacks either id. unbind clears both fields again.
 */
package nz.co.evretro.ui.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class StoreDetailFragment$ServiceHourViewHolder_ViewBinding implements Unbinder {
  private StoreDetailFragment.ServiceHourViewHolder target;

  @UiThread
  public StoreDetailFragment$ServiceHourViewHolder_ViewBinding(StoreDetailFragment.ServiceHourViewHolder target,
      View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.hours, "field 'hours'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailFragment.ServiceHourViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws; each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.hours = null;
  }
}
