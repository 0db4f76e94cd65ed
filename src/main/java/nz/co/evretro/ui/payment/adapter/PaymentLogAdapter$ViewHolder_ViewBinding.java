/*
 * Created by ButterKnife.bind in the payment log holder's constructor. It sets the holder's title,
 * text and date from the row view, and can clear them once.
 */
package nz.co.evretro.ui.payment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * Fills the holder's view fields by id, and clears them again on unbind.
 */
public class PaymentLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentLogAdapter.ViewHolder target;

  @UiThread
  public PaymentLogAdapter$ViewHolder_ViewBinding(PaymentLogAdapter.ViewHolder target,
      View source) {
    // Kept only for unbind; the lookups below write into the holder directly.
    this.target = target;

    // Each lookup is required: a layout without this id fails here with the quoted field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // All three ids are searched within the single row view, so each holder gets its own
    // TextViews.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentLogAdapter.ViewHolder target = this.target;
    // unbind works only once; calling it a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The row view itself is untouched; only the holder's references to it are dropped.
    target.title = null;
    target.text = null;
    target.date = null;
  }
}
