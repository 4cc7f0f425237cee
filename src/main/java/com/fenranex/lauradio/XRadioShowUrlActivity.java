/*
 * Shows the web page whose address comes in the launching intent under KEY_URL. A progress bar
 * stays visible until the first page finishes loading.
 */
package com.fenranex.lauradio;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.fenranex.monteria.R;

public class XRadioShowUrlActivity extends XRadioFragmentActivity {
  public static final String KEY_URL = "url";
  ProgressBar mProgressBar;
  WebView mWebViewShowPage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, which sets the layout and binds the activity, so the view fields
    // are read only once binding has run.
    mWebViewShowPage.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Only this hides the bar, and nothing here shows it again for later page loads.
        mProgressBar.setVisibility(View.GONE);
      }
    });
    // The client is set before the load starts, so the first page's finish reaches it.
    mWebViewShowPage.loadUrl(getIntent().getStringExtra(KEY_URL));
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_show_url;
  }
}
