/*
 * Binds the seven view fields of a PaymentMethodAdapter.ViewHolder to views found by id in the
 * item view, and nulls them again on unbind. The constructor fails if a required view is missing
 * or has the wrong type. Unbind can run only once, and after it the binding keeps no target.
 */
package nz.co.evretro.ui.settings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodAdapter.ViewHolder target;

  @UiThread
  public PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source; the quoted field name is used in that
    // error message.
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // These three fields are plain View, so no type check is made on them.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.btnDelete = Utils.findRequiredView(source, R.id.delete, "field 'btnDelete'");
    target.ivDefault = Utils.findRequiredView(source, R.id.ivDefault, "field 'ivDefault'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.image = null;
    target.type = null;
    target.number = null;
    target.topView = null;
    target.btnDelete = null;
    target.ivDefault = null;
  }
}
