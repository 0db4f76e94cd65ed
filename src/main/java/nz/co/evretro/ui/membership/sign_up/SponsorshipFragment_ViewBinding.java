/*
 * Connects SponsorshipFragment to its inflated layout: the constructor looks up sponsorshipsLayout
 * and the next button in the source view and routes clicks to onNextClicked, and unbind undoes
 * both. A required id missing from the layout fails here at bind time rather than later at use.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class SponsorshipFragment_ViewBinding implements Unbinder {
  private SponsorshipFragment target;

  private View view2131231055;

  @UiThread
  public SponsorshipFragment_ViewBinding(final SponsorshipFragment target, View source) {
    this.target = target;

    View view;
    target.sponsorshipsLayout = Utils.findRequiredViewAsType(source, R.id.sponsorships_layout, "field 'sponsorshipsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClicked'");
    view2131231055 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself after a handled
    // one, so a quick double tap does not run onNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorshipFragment target = this.target;
    // unbind may run only once; the target is cleared before the views, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorshipsLayout = null;

    view2131231055.setOnClickListener(null);
    view2131231055 = null;
  }
}
