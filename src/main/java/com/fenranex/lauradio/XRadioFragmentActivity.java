/*
 * Gives the radio screens a default layout: the platform's simple list item, whose one TextView
 * has the id text1.
 */
package com.fenranex.lauradio;

import com.fenranex.lauradio.ypylibs.activity.YPYFragmentActivity;

public class XRadioFragmentActivity extends YPYFragmentActivity {
  @Override
  public int getLayoutResId() {
    return android.R.layout.simple_list_item_1;
  }
}
