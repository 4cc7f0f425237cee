/*
 * Holds a process-wide debug flag, set through setDebug.
 */
package unnamed;

public class LogUtils {
  private static boolean debug;

  public static void setDebug(boolean debug) {
    LogUtils.debug = debug;
  }
}
