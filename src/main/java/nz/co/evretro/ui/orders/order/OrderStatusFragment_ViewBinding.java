/*
 * Connects an inflated order status layout to an OrderStatusFragment. The constructor looks up
 * nine views by id, stores them in the fragment's fields, and attaches click listeners to the done
 * and view receipt buttons. unbind undoes all of this, and it may run only once per binding.
 */
package nz.co.evretro.ui.orders.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  private OrderStatusFragment target;

  /**
   * Kept so that unbind can remove the done button's listener. The fragment's btnDone field is
   * nulled separately.
   */
  private View doneView;

  /**
   * The receipt view is stored only here and never on the fragment, so this reference is the only
   * way unbind can reach its listener.
   */
  private View viewReceiptView;

  @UiThread
  public OrderStatusFragment_ViewBinding(final OrderStatusFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.pickupCondiments = Utils.findRequiredViewAsType(source, R.id.pickup_condiments, "field 'pickupCondiments'", TextView.class);
    target.lblOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'lblOrder'", TextView.class);
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    // A single lookup serves both purposes: the view is cast into btnDone and also receives the
    // listener that calls onDoneClicked.
    view = Utils.findRequiredView(source, R.id.done, "field 'btnDone' and method 'onDoneClicked'");
    target.btnDone = Utils.castView(view, R.id.done, "field 'btnDone'", Button.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    target.paidLayout = Utils.findRequiredViewAsType(source, R.id.paidLayout, "field 'paidLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_receipt, "method 'onViewReceiptClicked'");
    viewReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewReceiptClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusFragment target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.line1 = null;
    target.line2 = null;
    target.image = null;
    target.pickupCondiments = null;
    target.lblOrder = null;
    target.site = null;
    target.btnDone = null;
    target.paidLayout = null;

    // Removing the listeners drops the anonymous click handlers, which hold the fragment.
    doneView.setOnClickListener(null);
    doneView = null;
    viewReceiptView.setOnClickListener(null);
    viewReceiptView = null;
  }
}
