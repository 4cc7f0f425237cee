/*
 * Base for banner ads keyed by a publisher id. Showing an interstitial sends the subclass's simple
 * name and the id to the ad network.
 */
package unnamed;

import ads.AdNetwork;

public abstract class BannerAd {
  private final String publisherId;

  protected BannerAd(String publisherId) {
    this.publisherId = publisherId;
  }

  public void showInterstitial(ActionCallback callback) {
    AdNetwork.requestInterstitial(getClass().getSimpleName(), publisherId);
    // The callback runs as soon as the request call returns, not on any ad event.
    callback.onAction();
  }
}
