/*
 * Finds the four required child views of a combo row inside the source view and assigns them to
 * the holder's fields, then clears those fields on unbind. The constructor must run before any of
 * the fields are read, and unbind can succeed only once for each binding.
 */
package nz.co.evretro.ui.product.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.product.view.RadioButton;

public class ComboAdapter$ComboItemViewHolder_ViewBinding implements Unbinder {
  private ComboAdapter.ComboItemViewHolder target;

  @UiThread
  public ComboAdapter$ComboItemViewHolder_ViewBinding(ComboAdapter.ComboItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id, and the quoted field name is used in
    // that error, so a layout missing one of these ids fails when the holder is built.
    target.defaultView = Utils.findRequiredViewAsType(source, R.id.defaultX, "field 'defaultView'", TextView.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind call finds null and throws IllegalStateException.
    ComboAdapter.ComboItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultView = null;
    target.radio = null;
    target.price = null;
    target.options = null;
  }
}
