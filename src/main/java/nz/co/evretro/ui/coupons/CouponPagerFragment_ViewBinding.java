/*
 * The constructor writes the tab bar, its background image and the pager from the fragment's
 * inflated view into the fragment's fields, and unbind sets them back to null.
 */
package nz.co.evretro.ui.coupons;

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
 * Binds the tabs, their background image and the pager from the inflated layout, and clears them
 * on unbind.
 */
public class CouponPagerFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private CouponPagerFragment target;

  @UiThread
  public CouponPagerFragment_ViewBinding(CouponPagerFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with the field
    // name in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.tabbackground = Utils.findRequiredViewAsType(source, R.id.tabbackground, "field 'tabbackground'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPagerFragment target = this.target;
    // A second unbind throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields are cleared, because no listeners were attached.
    target.tabLayout = null;
    target.tabbackground = null;
    target.viewpager = null;
  }
}
