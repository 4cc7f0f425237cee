/*
 * Lists the name of every radio in the repository's multi-radio model in one text view, one name
 * per line.
 */
package com.fenranex.lauradio;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.RadioModel;
import unnamed.RadioRepository;

public class XMultiRadioMainActivity extends XRadioFragmentActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView names = findViewById(android.R.id.text1);
    for (RadioModel radio : RadioRepository.getInstance(this).getMultiRadio().radios) {
      // The line break goes only before the second and later names, so three radios give "Radio
      // One", "Radio Two" and "Radio Three" on three lines, with no leading or trailing break.
      names.append((names.length() > 0 ? "\n" : "") + radio.getName());
    }
  }
}
