// Replacement for the material-dialogs library (see MaterialDialog.java).
package com.afollestad.materialdialogs;

public enum GravityEnum {
  START, CENTER, END
}
