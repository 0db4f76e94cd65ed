/*
 * Connects the fields of StoreDetailFragment to views in its inflated layout and wires the order
 * and show-location views to their click methods. Every lookup is required, so a layout missing an
 * id fails at construction with a message naming the field or method. unbind clears the fields and
 * removes both listeners.
 */
package nz.co.evretro.ui.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class StoreDetailFragment_ViewBinding implements Unbinder {
  private StoreDetailFragment target;

  /**
   * Holds the order view so that unbind can remove its listener after the fragment's field is
   * cleared.
   */
  private View view7f080164;

  /**
   * The show-location view has no fragment field, so this holder is the only way unbind can reach
   * it.
   */
  private View view7f0801c5;

  @UiThread
  public StoreDetailFragment_ViewBinding(final StoreDetailFragment target, View source) {
    this.target = target;

    View view;
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.serviceHours = Utils.findRequiredViewAsType(source, R.id.service_hours, "field 'serviceHours'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_from_store, "field 'orderFromStore' and method 'onOrderFromStoreClicked'");
    target.orderFromStore = view;
    view7f080164 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a burst of taps does not call
    // onOrderFromStoreClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderFromStoreClicked();
      }
    });
    target.foodGradeLayout = Utils.findRequiredViewAsType(source, R.id.food_grade_layout, "field 'foodGradeLayout'", RelativeLayout.class);
    target.foodGradeLabel = Utils.findRequiredViewAsType(source, R.id.food_grade_label, "field 'foodGradeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_location, "method 'onShowLocationClicked'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowLocationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailFragment target = this.target;
    // Throws if unbind was already called, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.address = null;
    target.serviceHours = null;
    target.orderFromStore = null;
    target.foodGradeLayout = null;
    target.foodGradeLabel = null;

    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
