/*
 * Connects the fragment's view fields and click handlers to the inflated layout, and undoes it on
 * unbind. The constructor looks up each required view by id and casts it to the field's type. It
 * attaches debounced click listeners for the avatar, the date-clear button and the update button.
 * It also keeps those three views so unbind can remove their listeners. Unbinding nulls every
 * field and works only once.
 */
package nz.co.evretro.ui.membership.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.DatePickerEditText;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove the avatar's click listener.
   */
  private View avatarView;

  private View dobClearView;

  /**
   * The update button has no field on the fragment. This reference exists only for removing its
   * listener.
   */
  private View updateView;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout has no view with this id. The description
    // string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    // The debouncing listener drops a click that follows too closely on another, so a double tap
    // calls onAvatarClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", DatePickerEditText.class);
    view = Utils.findRequiredView(source, R.id.dobClear, "field 'dobClearButton' and method 'onDOBClearClicked'");
    target.dobClearButton = Utils.castView(view, R.id.dobClear, "field 'dobClearButton'", ImageButton.class);
    dobClearView = view;
    // Clears the date of birth through the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDOBClearClicked();
      }
    });
    target.sponsorshipsLayout = Utils.findRequiredViewAsType(source, R.id.sponsorships_layout, "field 'sponsorshipsLayout'", LinearLayout.class);
    target.sponsorshipsBgLayout = Utils.findRequiredViewAsType(source, R.id.sponsorships, "field 'sponsorshipsBgLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.update, "method 'onUpdateClicked'");
    updateView = view;
    // This starts validation and so the whole update flow in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it holds no references to the destroyed view
    // hierarchy.
    target.avatar = null;
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.phoneNumber = null;
    target.dob = null;
    target.dobClearButton = null;
    target.sponsorshipsLayout = null;
    target.sponsorshipsBgLayout = null;

    // Listeners are removed from the views kept at bind time, because those views may still hold
    // the fragment through the click callbacks.
    avatarView.setOnClickListener(null);
    avatarView = null;
    dobClearView.setOnClickListener(null);
    dobClearView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
