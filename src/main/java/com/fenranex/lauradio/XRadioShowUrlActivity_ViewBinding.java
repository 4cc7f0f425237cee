/*
 * Binds the URL screen's progress bar and web view to the target activity's fields, after the
 * parent binding has handled its own views, and clears them again on unbind.
 */
package com.fenranex.lauradio;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenranex.monteria.R;

import butterknife.internal.Utils;

public class XRadioShowUrlActivity_ViewBinding extends XRadioFragmentActivity_ViewBinding {
  private XRadioShowUrlActivity target;

  public XRadioShowUrlActivity_ViewBinding(XRadioShowUrlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", ProgressBar.class);
    target.mWebViewShowPage = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebViewShowPage'", WebView.class);
  }

  @Override
  public void unbind() {
    XRadioShowUrlActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebViewShowPage = null;

    super.unbind();
  }
}
