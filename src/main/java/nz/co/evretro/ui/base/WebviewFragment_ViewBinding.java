/*
 * Connects a WebviewFragment's webView and progress fields to views in its inflated layout, then
 * clears them again. The constructor fills both fields at once. unbind must follow exactly once,
 * after which the fragment holds no view from this binding.
 */
package nz.co.evretro.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * Binds the WebView and its progress bar from the inflated layout by id; binding fails fast if
 * either id is missing or has the wrong type.
 */
public class WebviewFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; null once unbound.
   */
  private WebviewFragment target;

  @UiThread
  public WebviewFragment_ViewBinding(WebviewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progress = null;
  }
}
