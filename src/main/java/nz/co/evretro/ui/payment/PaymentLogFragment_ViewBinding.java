/*
 * Fills a PaymentLogFragment's list and emptyView fields from the given layout view, and keeps the
 * fragment so unbind can null them exactly once.
 */
package nz.co.evretro.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;

/**
 * Binds the log list and its empty view; both are required and a missing id fails at bind time.
 */
public class PaymentLogFragment_ViewBinding implements Unbinder {
  private PaymentLogFragment target;

  @UiThread
  public PaymentLogFragment_ViewBinding(PaymentLogFragment target, View source) {
    this.target = target;

    // The view is cast to the project's RecyclerView class, so a view of another type under this
    // id fails here rather than on first use.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentLogFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's fields are null, so any later use of them needs a fresh binding.
    target.list = null;
    target.emptyView = null;
  }
}
