/*
 * Connects LeftDrawerFragment to its layout. The constructor looks up five views into the
 * fragment's fields. It also wires the list's item clicks, the logout label and the profile view
 * to the fragment's handlers, and keeps those three views in its own fields so unbind can detach
 * their listeners. unbind clears all of this, and only works once.
 */
package nz.co.evretro.ui.navigation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class LeftDrawerFragment_ViewBinding implements Unbinder {
  private LeftDrawerFragment target;

  /**
   * These three fields keep the clickable views because the fragment holds no field for the
   * profile view, yet its listener still has to be removed.
   */
  private View view7f080121;

  private View view7f08012b;

  private View view7f080187;

  @UiThread
  public LeftDrawerFragment_ViewBinding(final LeftDrawerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field or method that needed it.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'onItemClick'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", ListView.class);
    view7f080121 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded. It indexes into the item order fixed by
        // setupNavigationItems.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view7f08012b = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap triggers
    // onLogoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    // The profile view is bound only for its click and is never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.profile, "method 'onLoginClicked'");
    view7f080187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftDrawerFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so the check above catches any later call.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be released after unbinding.
    target.name = null;
    target.avatar = null;
    target.version = null;
    target.list = null;
    target.logout = null;

    ((AdapterView<?>) view7f080121).setOnItemClickListener(null);
    view7f080121 = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
  }
}
