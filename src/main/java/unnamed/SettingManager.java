/*
 * Stores in the private settings preferences whether the terms were accepted; the value reads
 * false until it is set. apply writes to disk in the background, but later reads in this process
 * see the new value at once.
 */
package unnamed;

import android.content.Context;

public class SettingManager {
  public static boolean isTermAccepted(Context context) {
    return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("term_accepted", false);
  }

  public static void setTermAccepted(Context context, boolean accepted) {
    context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("term_accepted", accepted).apply();
  }
}
