/*
 * Connects the date-time picker fragment's four view fields to views in the inflated layout and
 * clears them again on unbind; ButterKnife.bind creates it for the fragment.
 */
package nz.co.evretro.ui.base.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import nz.co.evretro.R;

public class DateTimePickerDialogFragment_ViewBinding implements Unbinder {
  private DateTimePickerDialogFragment target;

  @UiThread
  public DateTimePickerDialogFragment_ViewBinding(DateTimePickerDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type,
    // naming the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", DatePicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", TimePicker.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateTimePickerDialogFragment target = this.target;
    // Unbinding twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.datePicker = null;
    target.timePicker = null;
    target.viewPager = null;
  }
}
