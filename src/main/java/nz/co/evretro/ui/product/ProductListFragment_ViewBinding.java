/*
 * Binds ProductListFragment's three view fields to views found by id under the given root, and
 * clears them again on unbind.
 */
package nz.co.evretro.ui.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  @UiThread
  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that message.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.listMenu = Utils.findRequiredViewAsType(source, R.id.list, "field 'listMenu'", RecyclerView.class);
    target.listCategories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'listCategories'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.listMenu = null;
    target.listCategories = null;
  }
}
