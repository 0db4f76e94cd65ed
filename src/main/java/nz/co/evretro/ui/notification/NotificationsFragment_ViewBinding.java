/*
 * Used with a NotificationsFragment whose layout is already inflated; construction runs on the UI
 * thread, and unbind must come later, once.
 */
package nz.co.evretro.ui.notification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;

/**
 * Binds the notification list and its empty view from the inflated layout and clears them on
 * unbind.
 */
public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    // Doubles as the bound flag: it is non-null from here until unbind.
    this.target = target;

    // Throws if the layout has no view with this id or it has a different type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind trips the check above.
    this.target = null;

    // Dropping the view references lets the old views be collected while the fragment instance
    // lives on.
    target.list = null;
    target.emptyView = null;
  }
}
