/*
 * Binds the splash layout's loading indicator and background layout to the activity's fields, and
 * each lookup requires the view to exist with the given type. unbind nulls both fields and throws
 * if it is called twice.
 */
package com.fenranex.lauradio;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenranex.monteria.R;
import com.wang.avi.AVLoadingIndicatorView;

public class XRadioSplashActivity_ViewBinding implements Unbinder {
  private XRadioSplashActivity target;

  public XRadioSplashActivity_ViewBinding(XRadioSplashActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar'", AVLoadingIndicatorView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    XRadioSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so a repeated unbind fails the check above.
    this.target = null;

    target.mProgressBar = null;
    target.mLayoutBg = null;
  }
}
