// Stand-in for the AdMob and Facebook ad SDKs, not rebuilt here. Like an offline device, it fills
// no ad: it logs each request it so answers, and its caller goes on at once.
package ads;

public class AdNetwork {
  public static void requestInterstitial(String network, String unitId) {
    android.util.Log.i("AdNetwork", network + " interstitial " + unitId + ": no fill");
  }
}
