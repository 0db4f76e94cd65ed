/*
 * Binds a PaymentCompleteFragment to its layout with Butter Knife. The constructor stores the
 * three text views in the fragment and attaches click handlers for the minimize, check-in and
 * order-details buttons. Each button is kept in its own field so unbind can detach its listener
 * later. unbind clears the fragment's references and listeners, and a second unbind throws.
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

public class PaymentCompleteFragment_ViewBinding implements Unbinder {

    private PaymentCompleteFragment target;

    @UiThread
    public PaymentCompleteFragment_ViewBinding(final PaymentCompleteFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not the requested type,
        // and the quoted text names the field in that error.
        target.toComplete = Utils.findRequiredViewAsType(source, R.id.to_complete, "field 'toComplete'", TextView.class);

        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);

        target.store = Utils.findRequiredViewAsType(source, R.id.store, "field 'store'", TextView.class);

        view = Utils.findRequiredView(source, R.id.minimize, "method 'onMimizeClicked'");

        // Debouncing drops rapid repeat taps, so one quick double tap does not run the navigation
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMimizeClicked();
            }
        });

        view1 = Utils.findRequiredView(source, R.id.check_in, "method 'onCheckInClicked'");

        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckInClicked();
            }
        });

        view2 = Utils.findRequiredView(source, R.id.order_details, "method 'onOrderDetailClicked'");

        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderDetailClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentCompleteFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target before anything else is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        target.toComplete = null;
        target.date = null;
        target.store = null;

        view.setOnClickListener(null);
        view = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }

    private View view;
    private View view1;
    private View view2;

}
