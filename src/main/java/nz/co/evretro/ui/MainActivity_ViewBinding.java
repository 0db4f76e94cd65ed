/*
 * Connects MainActivity to its layout. The constructor looks up the banner and checkbox into the
 * activity's fields and wires the Not Now and Enable buttons to their handlers, keeping the button
 * views so unbind can detach them. All lookups are required, so a missing id or a wrong view type
 * fails at bind time.
 */
package nz.co.evretro.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View notNowButton;
  private View enableButton;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.pushNotificationLayout = Utils.findRequiredViewAsType(source, R.id.pushNotificationLayout, "field 'pushNotificationLayout'", RelativeLayout.class);
    target.neverAskCheckBox = Utils.findRequiredViewAsType(source, R.id.neverAskCheckBox, "field 'neverAskCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.notNowButton, "method 'onNotNowButtonClicked'");
    notNowButton = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNotNowButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.enableButton, "method 'onEnableButtonClicked'");
    enableButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEnableButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of repeating; clearing target first marks this binding as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushNotificationLayout = null;
    target.neverAskCheckBox = null;

    notNowButton.setOnClickListener(null);
    notNowButton = null;
    enableButton.setOnClickListener(null);
    enableButton = null;
  }
}
