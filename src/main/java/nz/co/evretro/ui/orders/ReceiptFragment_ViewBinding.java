/*
 * Binds the receipt fragment's nine labels and its receipt body layout to views found under the
 * source view by resource id. It also attaches click handlers on two further views that call the
 * fragment's show-detail and show-receipt methods. The constructor must run before unbind, and
 * unbind may run only once. It clears every field it set and detaches both listeners, and it keeps
 * the fragment and the two clickable views in fields so it can do that.
 */
package nz.co.evretro.ui.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class ReceiptFragment_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings are cleared, and unbind uses it as its guard.
   */
  private ReceiptFragment target;

  /**
   * Kept only so unbind can remove this view's listener and then drop the reference.
   */
  private View showDetailView;

  private View showReceiptView;

  @UiThread
  public ReceiptFragment_ViewBinding(final ReceiptFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.lblOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'lblOrder'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'lblDate'", TextView.class);
    target.lblItems = Utils.findRequiredViewAsType(source, R.id.items, "field 'lblItems'", TextView.class);
    target.lblCost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'lblCost'", TextView.class);
    target.lblMealType = Utils.findRequiredViewAsType(source, R.id.meal_type, "field 'lblMealType'", TextView.class);
    target.lblTable = Utils.findRequiredViewAsType(source, R.id.table, "field 'lblTable'", TextView.class);
    target.lblStreet = Utils.findRequiredViewAsType(source, R.id.street, "field 'lblStreet'", TextView.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'lblAddress'", TextView.class);
    target.lblPaidBy = Utils.findRequiredViewAsType(source, R.id.paid_by, "field 'lblPaidBy'", TextView.class);
    target.receiptBody = Utils.findRequiredViewAsType(source, R.id.receipt_body, "field 'receiptBody'", LinearLayout.class);
    // The clickable views are looked up as plain Views because only their listener is set.
    view = Utils.findRequiredView(source, R.id.show_detail, "method 'onShowDetailClicked'");
    showDetailView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself, so a
    // double tap opens the detail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_receipt, "method 'onShowReceiptClicked'");
    showReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowReceiptClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then nulled first, so a second unbind call throws
    // instead of clearing again.
    ReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblOrder = null;
    target.lblDate = null;
    target.lblItems = null;
    target.lblCost = null;
    target.lblMealType = null;
    target.lblTable = null;
    target.lblStreet = null;
    target.lblAddress = null;
    target.lblPaidBy = null;
    target.receiptBody = null;

    // Removing the listener drops the anonymous class's capture of the fragment.
    showDetailView.setOnClickListener(null);
    showDetailView = null;
    showReceiptView.setOnClickListener(null);
    showReceiptView = null;
  }
}
