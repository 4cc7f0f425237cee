/*
 * Lets the ads manager ask the splash screen to show its terms dialog, handing on a callback.
 */
package unnamed;

public interface SplashContract {
  void showTermsDialog(ActionCallback callback);
}
