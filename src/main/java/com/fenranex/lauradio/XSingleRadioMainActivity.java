/*
 * Shows the name of the repository's single radio, which is the first loaded radio, in the
 * layout's text1 view.
 */
package com.fenranex.lauradio;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.RadioRepository;

public class XSingleRadioMainActivity extends XRadioFragmentActivity {
  /**
   * Expects at least one radio to be loaded, because getSingleRadio returns null when the list is
   * empty.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((TextView) findViewById(android.R.id.text1)).setText(RadioRepository.getInstance(this).getSingleRadio().getName());
  }
}
