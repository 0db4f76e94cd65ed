/*
 * Looks up each view in the fragment's inflated layout, stores it in the fragment's fields and
 * attaches click listeners that call the fragment's handlers; unbind undoes both. The constructor
 * must run on the fragment's view before any field or handler is used, and unbind must be called
 * once, after the view is gone. Six views get listeners: claim, use and video also fill fragment
 * fields, while how_to_use, share and copy_link are held only here.
 */
package nz.co.evretro.ui.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * Binds the fragment's view fields and click handlers to fragment_coupon_detail, and clears them
 * again in unbind so the fragment keeps no view references once its view is gone.
 */
public class CouponDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its nullness is what marks the binding as cleared.
   */
  private CouponDetailFragment target;

  /**
   * These six fields keep the clickable views so their listeners can be removed, even for the
   * three that never reach the fragment.
   */
  private View claimView;

  private View useView;

  private View videoView;

  private View howToUseView;

  private View shareView;

  private View copyLinkView;

  @UiThread
  public CouponDetailFragment_ViewBinding(final CouponDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup before the view is stored in its fields.
    View view;
    // Every lookup is required: a missing id or a view of the wrong type fails here at once.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.extra1 = Utils.findRequiredViewAsType(source, R.id.extra1, "field 'extra1'", TextView.class);
    target.extra2 = Utils.findRequiredViewAsType(source, R.id.extra2, "field 'extra2'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    // The same view is kept both on the target and in a private field, so unbind can remove its
    // listener after the target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.claim, "field 'claim' and method 'onClaimClicked'");
    target.claim = view;
    claimView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter rather than the field, so it
        // still reaches the fragment until unbind removes it.
        target.onClaimClicked();
      }
    });
    // use and video follow the same pattern as claim: a fragment field, a private copy here and a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.use, "field 'use' and method 'onUseClicked'");
    target.use = view;
    useView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onVideoClicked'");
    target.video = view;
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClicked();
      }
    });
    // These three views only get click handlers and no target field.
    view = Utils.findRequiredView(source, R.id.how_to_use, "method 'onHowToUseClicked'");
    howToUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowToUseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link, "method 'onCopyLinkClicked'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLinkClicked();
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so that this.target can be cleared before the fragment's fields are.
    CouponDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.extra1 = null;
    target.extra2 = null;
    target.description = null;
    target.date = null;
    target.left = null;
    target.claim = null;
    target.use = null;
    target.video = null;

    // Listeners are removed through the private copies, because the fragment's claim, use and
    // video fields are already null at this point.
    claimView.setOnClickListener(null);
    claimView = null;
    useView.setOnClickListener(null);
    useView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    howToUseView.setOnClickListener(null);
    howToUseView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
  }
}
