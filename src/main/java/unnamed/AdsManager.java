/*
 * Lazily created process-wide singleton that keeps the native banner id given at setup. prepare
 * shows the terms dialog through the given contract, and release drops the instance so the next
 * getInstance starts empty.
 */
package unnamed;

public class AdsManager {
  private static AdsManager instance;
  public String nativeBannerId;

  public static AdsManager getInstance() {
    if (instance == null) instance = new AdsManager();
    return instance;
  }

  public void prepare(SplashContract contract, ActionCallback callback) {
    contract.showTermsDialog(callback);
  }

  public void setUp(String nativeBannerId, String privacyUrl, String testDevice) {
    this.nativeBannerId = nativeBannerId;
  }

  /**
   * This clears only the static reference, so any code still holding the old object keeps its id.
   */
  public void release() {
    instance = null;
  }
}
