/*
 * Connects a StoresFragment to its inflated layout. The constructor looks up five views by id and
 * assigns them to the fragment's fields, then wires the close, back, show-list and show-map
 * buttons to the matching click methods. unbind reverses this: it nulls the fields, removes the
 * listeners and drops its reference to the fragment, and it may run only once.
 */
package nz.co.evretro.ui.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;

public class StoresFragment_ViewBinding implements Unbinder {
  private StoresFragment target;

  private View closeView;
  private View backView;
  private View showListView;
  private View showMapView;

  @UiThread
  public StoresFragment_ViewBinding(final StoresFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, or if a typed lookup finds a view
    // of another type; the quoted text names the field in that error.
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.chooseStore = Utils.findRequiredViewAsType(source, R.id.choose_your_store, "field 'chooseStore'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.listContainer = Utils.findRequiredView(source, R.id.list_container, "field 'listContainer'");
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    // The button views are kept so unbind can remove their listeners.
    closeView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_list, "method 'onShowListClicked'");
    showListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_map, "method 'onShowMapClicked'");
    showMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowMapClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
    target.chooseStore = null;
    target.emptyView = null;
    target.listContainer = null;
    target.list = null;

    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    showListView.setOnClickListener(null);
    showListView = null;
    showMapView.setOnClickListener(null);
    showMapView = null;
  }
}
