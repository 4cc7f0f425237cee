// Replacement for the material-dialogs builder (its AAR needs support libraries no registry here
// serves): the app's calls, over AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog {
  public static class Builder extends AlertDialog.Builder {
    private final TextView title;
    private final int positive, negative;

    public Builder(Context context, int title, int positive, int negative) {
      super(context);
      this.title = new TextView(context);
      this.title.setText(title);
      this.title.setPadding(48, 48, 48, 0);
      setCustomTitle(this.title);
      this.positive = positive;
      this.negative = negative;
    }

    /**
     * Unlike material-dialogs, whose Builder methods return the builder for chaining, this and the
     * other setters here return void, so calls cannot be chained.
     */
    public void cancelable(boolean cancelable) {
      setCancelable(cancelable);
    }

    public void titleGravity(GravityEnum gravity) {
      title.setGravity(new int[] {Gravity.START, Gravity.CENTER, Gravity.END}[gravity.ordinal()]);
    }

    public void customView(View view, boolean wrapInScroll) {
      ScrollView scroll = new ScrollView(getContext());
      if (wrapInScroll) scroll.addView(view);
      setView(wrapInScroll ? scroll : view);
    }

    public void onPositive(OnClickListener listener) {
      setPositiveButton(positive, listener);
    }

    public void onNegative(OnClickListener listener) {
      setNegativeButton(negative, listener);
    }

    public void keyListener(OnKeyListener listener) {
      setOnKeyListener(listener);
    }
  }
}
