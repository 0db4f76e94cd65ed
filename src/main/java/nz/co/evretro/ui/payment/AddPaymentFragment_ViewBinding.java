/*
 * Connects the paypal and credit_card views of AddPaymentFragment to its click handlers and
 * disconnects them in unbind. Each view is kept in a field so unbind can remove its listener.
 */
package nz.co.evretro.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class AddPaymentFragment_ViewBinding implements Unbinder {
  private AddPaymentFragment target;

  private View view2131231093;

  private View view2131230885;

  @UiThread
  public AddPaymentFragment_ViewBinding(final AddPaymentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.paypal, "method 'onPaypalClicked'");
    view2131231093 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaypalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card, "method 'onCreditCardClicked'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreditCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes unbind one-shot: a second call throws. Removing the listeners
    // drops the views' references back to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
  }
}
