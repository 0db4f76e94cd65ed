/*
 * Wires the favourite detail layout into the fragment. The constructor fills five display views
 * and the add-to-cart button, and attaches debounced click listeners that call onAddToCartClicked
 * and onDeleteClicked. unbind reverses every step, nulling the fields and removing both listeners.
 * The two clickable views are kept in fields only so unbind can reach them, since the delete view
 * has no fragment field.
 */
package nz.co.evretro.ui.favourites;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * Binds the views and click handlers of fragment_favourite_detail. The binding must be unbound
 * exactly once.
 */
public class FavouriteDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value is how unbind detects a
   * repeat call.
   */
  private FavouriteDetailFragment target;

  private View addToCartView;

  private View deleteView;

  @UiThread
  public FavouriteDetailFragment_ViewBinding(final FavouriteDetailFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, naming the quoted field in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.extra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'extra'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // The add-to-cart id must be a Button in the layout, or the cast below throws.
    view = Utils.findRequiredView(source, R.id.add_to_cart, "field 'btnAddToCart' and method 'onAddToCartClicked'");
    target.btnAddToCart = Utils.castView(view, R.id.add_to_cart, "field 'btnAddToCart'", Button.class);
    addToCartView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap adds the item once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCartClicked();
      }
    });
    // The delete view is only a click target, so it is found as a plain View with no cast and may
    // be any view type.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    FavouriteDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.productName = null;
    target.extra = null;
    target.price = null;
    target.btnAddToCart = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment, from the
    // views.
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
