/*
 * Connects the fragment's layout views to its fields and handlers. The constructor looks up each
 * required view by id, assigns the five view fields, and wires the editor action on name and the
 * click on save. unbind undoes all of this once, clearing the fields and removing both listeners
 * so the views stop referring to the fragment.
 */
package nz.co.evretro.ui.favourites;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class AddFavouriteFragment_ViewBinding implements Unbinder {
  private AddFavouriteFragment target;

  private View view2131231047;

  private View view2131231135;

  @UiThread
  public AddFavouriteFragment_ViewBinding(final AddFavouriteFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onNameEditorAction'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", EditText.class);
    view2131231047 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the source view and key event are dropped.
        return target.onNameEditorAction(p1);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.extra = Utils.findRequiredViewAsType(source, R.id.extra, "field 'extra'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClicked'");
    view2131231135 = view;
    // Debouncing ignores taps that arrive in quick succession, so a double tap runs onSaveClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFavouriteFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.productName = null;
    target.extra = null;
    target.price = null;

    ((TextView) view2131231047).setOnEditorActionListener(null);
    view2131231047 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
  }
}
