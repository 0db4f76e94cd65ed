/*
 * Binds OrderCheckInFragment's views by id and wires four click targets to its handlers. The
 * constructor sets the fragment's view fields and keeps the clicked views; unbind clears those
 * fields, removes the listeners and forgets the views. Every lookup is required, so a layout
 * missing any of these ids fails when binding.
 */
package nz.co.evretro.ui.orders.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class OrderCheckInFragment_ViewBinding implements Unbinder {
  private OrderCheckInFragment target;

  private View orderView;

  private View submitOrderView;

  private View cancelOrderView;

  private View viewPaymentLayoutView;

  @UiThread
  public OrderCheckInFragment_ViewBinding(final OrderCheckInFragment target, View source) {
    this.target = target;

    View view;
    target.toComplete = Utils.findRequiredViewAsType(source, R.id.to_complete, "field 'toComplete'", TextView.class);
    target.orderTypes = Utils.findRequiredViewAsType(source, R.id.order_types, "field 'orderTypes'", RadioGroup.class);
    // The order number is both a field and a click target, so it is fetched once, then cast, and
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.order, "field 'lblOrder' and method 'onOrderClicked'");
    target.lblOrder = Utils.castView(view, R.id.order, "field 'lblOrder'", TextView.class);
    orderView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked();
      }
    });
    target.site = Utils.findRequiredViewAsType(source, R.id.site, "field 'site'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.paymentFailedLayout = Utils.findRequiredViewAsType(source, R.id.paymentFailedLayout, "field 'paymentFailedLayout'", LinearLayout.class);
    // The submit button has a handler but no field, so the view is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.submit_order, "method 'onSubmitOrderClicked'");
    submitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "method 'onCancelOrderClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelOrderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPaymentLayout, "method 'onPaymentLogClicked'");
    viewPaymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentLogClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCheckInFragment target = this.target;
    // Because target is nulled just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toComplete = null;
    target.orderTypes = null;
    target.lblOrder = null;
    target.site = null;
    target.date = null;
    target.paymentFailedLayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners, which capture target.
    orderView.setOnClickListener(null);
    orderView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    viewPaymentLayoutView.setOnClickListener(null);
    viewPaymentLayoutView = null;
  }
}
