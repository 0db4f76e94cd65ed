/*
 * ButterKnife binding that takes the fragment and its inflated root view. It assigns the two text
 * views and the payment-method list to the fragment's fields and wires the add-payment and pay-now
 * buttons to the fragment's click handlers. unbind reverses each step, nulling the fields and
 * removing the listeners, so the fragment stops holding views from a destroyed layout.
 */
package nz.co.evretro.ui.checkout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.RecyclerView;

public class CheckInPaymentFragment_ViewBinding implements Unbinder {

    private CheckInPaymentFragment target;

    private View view2131230780;
    private View view2131231090;

    @UiThread
    public CheckInPaymentFragment_ViewBinding(final CheckInPaymentFragment target,
            final View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'",
                TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'",
                TextView.class);
        target.listPaymentMethod = Utils.findRequiredViewAsType(source, R
                .id.payment_method, "field 'listPaymentMethod'", RecyclerView.class);
        view2131230780 = Utils.findRequiredView(source, R.id.add_payment, "method"
                + " 'onAddPaymentClicked'");
        // The debouncing listener drops a second click arriving before the main thread moves on,
        // so a quick double tap runs the handler once.
        view2131230780.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onAddPaymentClicked();
            }
        });
        view2131231090 = Utils.findRequiredView(source, R.id.pay_now, "method 'onPayNowClicked'");
        // Pay now also debounces, which keeps a double tap from starting the payment path twice.
        view2131231090.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onPayNowClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        final CheckInPaymentFragment target = this.target;
        // A second unbind fails immediately, because the first one already cleared the target
        // reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.items = null;
        target.price = null;
        target.listPaymentMethod = null;

        // Listeners are removed so the button views no longer reference the fragment through the
        // anonymous classes.
        view2131230780.setOnClickListener(null);
        view2131230780 = null;
        view2131231090.setOnClickListener(null);
        view2131231090 = null;
    }
}
