/*
 * Connects a ConfirmCheckoutFragment to its inflated layout with Butter Knife. The constructor
 * finds the list, item count, price and discount views, stores them in the fragment's fields, and
 * wires the pay-now button to onPayNowClicked. unbind reverses every step and may run only once
 * per binding.
 */
package nz.co.evretro.ui.checkout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class ConfirmCheckoutFragment_ViewBinding implements Unbinder {

    private ConfirmCheckoutFragment target;

    @UiThread
    public ConfirmCheckoutFragment_ViewBinding(final ConfirmCheckoutFragment target, View source) {
        this.target = target;

        // This is a required lookup: a missing id or a view of another type throws, and the quoted
        // text names the field in that error.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);

        target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", TextView.class);

        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);

        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.pay_now, "method 'onPayNowClicked'");

        // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
        // onPayNowClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayNowClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmCheckoutFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the views is what makes any later unbind fail at the check above.
        this.target = null;

        target.list = null;
        target.items = null;
        target.price = null;
        target.discount = null;

        view.setOnClickListener(null);
        view = null;
    }

    private View view;

}
