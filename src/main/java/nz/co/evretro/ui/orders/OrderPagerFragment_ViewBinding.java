/*
 * Links an OrderPagerFragment's tab strip, pager and background image to its layout. The three
 * lookups run in order, so the first missing id throws and the rest are never done.
 */
package nz.co.evretro.ui.orders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nz.co.evretro.R;

/**
 * Binds the tab strip, the pager and the tab background image of an OrderPagerFragment; each one
 * is required and a missing id fails at bind time.
 */
public class OrderPagerFragment_ViewBinding implements Unbinder {
  private OrderPagerFragment target;

  @UiThread
  public OrderPagerFragment_ViewBinding(OrderPagerFragment target, View source) {
    this.target = target;

    // The id is all lowercase while the field is tabLayout; the quoted name in the message is the
    // field's.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabbackground = Utils.findRequiredViewAsType(source, R.id.tabbackground, "field 'tabbackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPagerFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields go back to null, so the fragment keeps no reference to the old pager or tab
    // views.
    target.tabLayout = null;
    target.viewpager = null;
    target.tabbackground = null;
  }
}
