/*
 * Shows a web page in a WebView, with the page title in the action bar. newInstance stores the
 * title and URL as fragment arguments. Once the view state is restored, the fragment enables
 * JavaScript and attaches a progress hook. It then loads the URL when webViewBundle is null, or
 * restores the page state from that bundle otherwise. The progress bar stays visible until loading
 * reaches 100.
 */
package nz.co.evretro.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import nz.co.evretro.R;
import nz.co.evretro.util.UiUtils;

public class WebviewFragment extends BaseFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    @BindView(R.id.webview) WebView webView;
    @BindView(R.id.progress) ProgressBar progress;
    private Bundle webViewBundle;

    public static WebviewFragment newInstance(String title, String url) {
        WebviewFragment fragment = new WebviewFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, parent, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // getArguments() is non-null only when the fragment was created through newInstance.
        getActionBar().setTitle(getArguments().getString(ARG_TITLE));

        // The chrome client is installed before loadUrl so progress from the very first load is
        // reported.
        setWebViewClient();

        if (webViewBundle == null) {
            webView.loadUrl(getArguments().getString(ARG_URL));
        } else {
            webView.restoreState(webViewBundle);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewClient() {
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown while progress is below 100 and hidden at exactly 100; the null
                // check skips the call when the view field is not bound.
                if (progress != null) UiUtils.showView(progress, newProgress != 100);
            }
        });
    }
}
