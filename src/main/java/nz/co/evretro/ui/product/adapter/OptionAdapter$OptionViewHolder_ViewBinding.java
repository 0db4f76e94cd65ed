/*
 * Finds the five required child views of an option row (default label, checkbox, name, price and
 * quantity picker) inside the source view and assigns them to the holder's fields. unbind later
 * clears those fields, and it works only once for each binding. The constructor must run before
 * the adapter touches the quantity picker or any other field.
 */
package nz.co.evretro.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.CheckBox;
import nz.co.evretro.ui.product.view.QuantityPickerEditText;

public class OptionAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private OptionAdapter.OptionViewHolder target;

  @UiThread
  public OptionAdapter$OptionViewHolder_ViewBinding(OptionAdapter.OptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id, and the quoted field name is used in
    // the error message.
    target.defaultView = Utils.findRequiredViewAsType(source, R.id.defaultX, "field 'defaultView'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", QuantityPickerEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then nulled before the views are cleared, so any repeat
    // call hits the null check and throws instead of silently doing nothing.
    OptionAdapter.OptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultView = null;
    target.checkbox = null;
    target.name = null;
    target.price = null;
    target.quantity = null;
  }
}
