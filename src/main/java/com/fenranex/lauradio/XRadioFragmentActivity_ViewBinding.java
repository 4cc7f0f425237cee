/*
 * Holds its target activity until unbind clears the reference, so it can be unbound once only.
 */
package com.fenranex.lauradio;

import android.view.View;

import butterknife.Unbinder;

public class XRadioFragmentActivity_ViewBinding implements Unbinder {
  private XRadioFragmentActivity target;

  public XRadioFragmentActivity_ViewBinding(XRadioFragmentActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
