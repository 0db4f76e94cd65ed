/*
 * Fragment that shows one of three texts in a WebView and picks it by an int type. newInstance
 * stores the type in the arguments and onCreate reads it back. onViewStateRestored then sets up
 * the WebView and asks the presenter to load that type. The presenter answers through initText,
 * which either opens a link or renders inline HTML. A progress bar follows both the page-load
 * progress and the presenter's showProgress and hideProgress calls.
 */
package nz.co.evretro.ui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.network.response.TextsResponse;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

public class WebViewTextFragment
    extends MvpFragment
    implements WebViewTextMvp {

  private static final String ARG_TEXT_TYPE = "text_type";

  /**
   * These values travel in the arguments and are mapped to an API request by
   * WebViewTextPresenter.requestForType, where any other value falls through to the CONTACT
   * request.
   */
  public static final int TAC = 0;
  public static final int FAQ = 1;
  public static final int CONTACT = 2;

  @IntDef({TAC, FAQ, CONTACT})
  @Retention(RetentionPolicy.SOURCE)
  public @interface TEXT_TYPE {
  }

  @BindView(R.id.webview)
  WebView webView;

  @BindView(R.id.progress)
  ProgressBar progress;

  @BindView(R.id.version)
  TextView version;

  /**
   * The field carries both the Dagger and the MVP-library annotation, so the injected instance is
   * what providePresenter hands to the library.
   */
  @Inject
  @InjectPresenter
  WebViewTextPresenter mPresenter;

  int textType;

  public static WebViewTextFragment newInstance(@TEXT_TYPE int textType) {
    WebViewTextFragment fragment = new WebViewTextFragment();

    Bundle args = new Bundle();
    args.putInt(ARG_TEXT_TYPE, textType);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes the fragment was built through newInstance, so the arguments bundle exists and holds
    // the type.
    textType = getArguments().getInt(ARG_TEXT_TYPE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_webview_text, container, false);
  }

  @ProvidePresenter
  WebViewTextPresenter providePresenter() {
    return mPresenter;
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    setWebViewClient();

    // This runs on every view-state restore, so each time the view is recreated a new request is
    // made.
    mPresenter.loadTexts(textType);

    // Only the CONTACT screen shows the version line, and it formats the version string into the
    // resource text.
    if (textType == CONTACT) {
      version.setVisibility(View.VISIBLE);
      version.setText(getString(R.string.left_drawer_label_version, "9.3.2"));
    } else {
      version.setVisibility(View.GONE);
    }
  }

  @Override
  public void initText(TextsResponse.Text text) {
    getActionBar().setTitle(text.getTitle());
    // TextUtils.isEmpty treats both null and "" as empty, so either case renders the inline text
    // instead.
    if (!TextUtils.isEmpty(text.getLink())) {
      webView.loadUrl(text.getLink());
    } else {
      // The prepended style makes body text and links white, which goes with the transparent
      // WebView background set in setWebViewClient.
      String color = "<style>body, a{color: #FFFFFF;}</style>";
      String input = color + text.getText();
      String mimeType = "text/html";
      String encoding = "UTF-8";
      webView.loadDataWithBaseURL("", input, mimeType, encoding, "");
    }
  }

  private void setWebViewClient() {
    webView.getSettings().setJavaScriptEnabled(true);
    // An ARGB value of 0x00000000 has zero alpha, making the WebView fully transparent.
    webView.setBackgroundColor(0x00000000);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // The check is needed because unbinding the views nulls this field while a page may still
        // be reporting progress.
        if (WebViewTextFragment.this.progress != null) {
          // The bar stays shown while progress is below 100; for example, 40 shows it and 100
          // hides it.
          UiUtils.showView(WebViewTextFragment.this.progress, (progress != 100));
        }
      }
    });
  }

  @Override
  public void showProgress(String message) {
    // The message argument is ignored, and only the bar's visibility changes.
    progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    progress.setVisibility(View.GONE);
  }
}
