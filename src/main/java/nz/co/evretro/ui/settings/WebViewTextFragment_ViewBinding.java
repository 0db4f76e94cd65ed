/*
 * Binds the fragment's WebView, progress bar and version label from the inflated layout, and
 * clears them again. The constructor looks up each id in the source view through
 * findRequiredViewAsType. unbind nulls the three fields and refuses to run a second time.
 */
package nz.co.evretro.ui.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class WebViewTextFragment_ViewBinding implements Unbinder {
  private WebViewTextFragment target;

  @UiThread
  public WebViewTextFragment_ViewBinding(WebViewTextFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTextFragment target = this.target;
    // Clearing the target first makes a second unbind throw rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment's fields are null, which is why its progress callback checks
    // for null.
    target.webView = null;
    target.progress = null;
    target.version = null;
  }
}
