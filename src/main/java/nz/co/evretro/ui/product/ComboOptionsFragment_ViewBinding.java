/*
 * The constructor needs the fragment's inflated view and runs on the UI thread. doneView is kept
 * only so unbind can detach the click listener set on it.
 */
package nz.co.evretro.ui.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.RecyclerView;

/**
 * Binds the options list and the done button of a ComboOptionsFragment to the inflated view, and
 * undoes that in unbind.
 */
public class ComboOptionsFragment_ViewBinding implements Unbinder {
  private ComboOptionsFragment target;

  /**
   * Only the click target is kept here; the options list is reached through the fragment.
   */
  private View doneView;

  @UiThread
  public ComboOptionsFragment_ViewBinding(final ComboOptionsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.options is missing from the layout or is not this RecyclerView type; the
    // message names the field for the error.
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    // No field receives this view, so the message names the method it triggers instead.
    view = Utils.findRequiredView(source, R.id.done, "method 'onClickedDone'");
    doneView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so
    // onClickedDone is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the constructor parameter, not this.target, so the call still reaches the fragment
        // after unbind nulls the field, until the listener is removed.
        target.onClickedDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboOptionsFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing views of a fragment that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.options = null;

    // Clearing the listener drops the anonymous class's reference to the target so the fragment
    // can be collected.
    doneView.setOnClickListener(null);
    // Dropped so this binding no longer holds the button view.
    doneView = null;
  }
}
