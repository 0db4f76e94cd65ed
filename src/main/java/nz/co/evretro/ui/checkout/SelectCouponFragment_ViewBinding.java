/*
 * Binds SelectCouponFragment's empty view and list with Butter Knife and sends select-button taps
 * to onSelectCouponClicked. unbind clears those fields, detaches the listener, and throws if it
 * has already run.
 */
package nz.co.evretro.ui.checkout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;

public class SelectCouponFragment_ViewBinding implements Unbinder {

    private SelectCouponFragment target;

    @UiThread
    public SelectCouponFragment_ViewBinding(final SelectCouponFragment target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.select_coupon, "method 'onSelectCouponClicked'");

        // Debouncing drops quick repeat taps, so one double tap does not select twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCouponClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCouponFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so a repeated unbind fails at the check above.
        this.target = null;

        target.emptyView = null;
        target.list = null;

        view.setOnClickListener(null);
        view = null;
    }

    private View view;

}
