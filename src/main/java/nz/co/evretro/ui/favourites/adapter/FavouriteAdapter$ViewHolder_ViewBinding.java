/*
 * FavouriteAdapter.ViewHolder's constructor reaches this binding through ButterKnife.bind, so
 * every row's fields are set before onBindViewHolder writes to them. topView and btnDelete are
 * found as plain Views, because the adapter only gives them click listeners; the other fields are
 * cast to ImageView or TextView.
 */
package nz.co.evretro.ui.favourites.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * Fills the holder's view fields from the row layout by id, and clears them again on unbind.
 */
public class FavouriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private FavouriteAdapter.ViewHolder target;

  @UiThread
  public FavouriteAdapter$ViewHolder_ViewBinding(FavouriteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a row layout without this id fails here with the quoted field
    // name, rather than leaving a null field.
    target.topView = Utils.findRequiredView(source, R.id.topview, "field 'topView'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // No cast is applied, so the delete id may be any view type.
    target.btnDelete = Utils.findRequiredView(source, R.id.delete, "field 'btnDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteAdapter.ViewHolder target = this.target;
    // unbind works only once; calling it a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so onBindViewHolder must not run on it again.
    target.topView = null;
    target.image = null;
    target.name = null;
    target.productName = null;
    target.price = null;
    target.btnDelete = null;
  }
}
