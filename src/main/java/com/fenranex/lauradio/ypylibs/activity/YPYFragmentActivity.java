/*
 * Base activity that sets the subclass's layout and binds its views with ButterKnife on create. On
 * destroy it runs the subclass's cleanup hook and then unbinds.
 */
package com.fenranex.lauradio.ypylibs.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class YPYFragmentActivity extends Activity {
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    // The cleanup hook runs before unbind, so an override still sees the bound views.
    onDestroyData();
    unbinder.unbind();
    super.onDestroy();
  }

  /**
   * Empty by default, so subclasses override it only when they have data to release.
   */
  public void onDestroyData() {
  }

  public abstract int getLayoutResId();
}
