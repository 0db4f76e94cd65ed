/*
 * Connects MakeComboFragment to its inflated layout by setting the list field and wiring the done
 * button to onDoneClicked. The binding keeps the target and the button so that unbind can clear
 * both. Unbind may run only once.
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
 * Binds the combo list and the done button of a MakeComboFragment to the inflated view, and undoes
 * that in unbind.
 */
public class MakeComboFragment_ViewBinding implements Unbinder {
  private MakeComboFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View doneView;

  @UiThread
  public MakeComboFragment_ViewBinding(final MakeComboFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.list is missing from the layout or is not this RecyclerView type; the message
    // names the field for the error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Only the view itself is required here. The description names the method that needs the view,
    // for the error message.
    view = Utils.findRequiredView(source, R.id.done, "method 'onDoneClicked'");
    doneView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so
    // onDoneClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeComboFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing views of a fragment that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference to the list view.
    target.list = null;

    // Clearing the listener drops the anonymous class's reference to the target so the fragment
    // can be collected.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
