/*
 * Connects OrderDetailFragment to its inflated layout. The constructor looks up the four views by
 * id and wires the reorder button to onReorderClicked. If any id is missing, or a view has the
 * wrong type, the constructor fails at once. unbind may run only once; after it, the fragment's
 * view fields are null and the button no longer holds a listener.
 */
package nz.co.evretro.ui.orders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  private OrderDetailFragment target;

  /**
   * This reference is kept so that unbind can take the click listener off the reorder view.
   */
  private View view7f080195;

  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    View view;
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reorder, "method 'onReorderClicked'");
    view7f080195 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // start checkout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReorderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.items = null;
    target.price = null;
    target.list = null;
    target.discount = null;

    // Clearing the listener means the view no longer holds the anonymous class, which refers to
    // the fragment.
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
  }
}
