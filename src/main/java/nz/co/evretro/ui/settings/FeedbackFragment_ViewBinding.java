/*
 * Butter Knife binding for FeedbackFragment. The constructor finds the list RecyclerView and the
 * submit button in the inflated view, stores the list in the fragment and sends submit clicks to
 * onSubmitClicked. unbind undoes this and may run only once.
 */
package nz.co.evretro.ui.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
    private FeedbackFragment target;

    private View submitView;

    @UiThread
    public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
        this.target = target;

        View view;
        // The "required" lookups fail with an exception naming the field or method if the id is
        // missing from the layout.
        target.list = Utils.findRequiredViewAsType(source, R.id.list,"field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit,"method 'onSubmitClicked'");
        submitView = view;
        // A debouncing listener drops a second click that arrives before the first has been
        // handled, so sendFeedback is not started twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw, instead of clearing views that are
        // already gone.
        FeedbackFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.list = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
