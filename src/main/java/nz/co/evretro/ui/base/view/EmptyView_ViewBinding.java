/*
 * Assigns an EmptyView's child views to its fields by resource id and clears them again on unbind.
 * The no-items, loading, error and login panels, label and retry button are looked up under the
 * source view. Each lookup throws if the id is absent, or if a typed field's view has the wrong
 * class.
 */
package nz.co.evretro.ui.base.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class EmptyView_ViewBinding implements Unbinder {
    private EmptyView target;

    @UiThread
    public EmptyView_ViewBinding(EmptyView target) {
        // Searches within the EmptyView itself, so every id must be inside its own hierarchy.
        this(target, target);
    }

    @UiThread
    public EmptyView_ViewBinding(EmptyView target, View source) {
        this.target = target;

        target.noItemsView = Utils.findRequiredView(source, R.id.noItemsView, "field 'noItemsView'");
        target.noItemsText = Utils.findRequiredViewAsType(source, R.id.noItemsLabel, "field 'noItemsText'", TextView.class);
        target.noItemsImage = Utils.findRequiredViewAsType(source, R.id.noItemsImage, "field 'noItemsImage'", ImageView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
        target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
        target.loginView = Utils.findRequiredViewAsType(source, R.id.loginView, "field 'loginView'", LoginView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.errorLabel, "field 'errorText'", TextView.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyView target = this.target;
        // A second unbind throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the references to these child views.
        target.noItemsView = null;
        target.noItemsText = null;
        target.noItemsImage = null;
        target.loadingView = null;
        target.errorView = null;
        target.loginView = null;
        target.errorText = null;
        target.retryButton = null;
    }
}
