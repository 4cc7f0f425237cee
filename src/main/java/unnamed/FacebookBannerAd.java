/*
 * Facebook banner ad; only the publisher id reaches the base class.
 */
package unnamed;

import android.content.Context;

public class FacebookBannerAd extends BannerAd {
  public FacebookBannerAd(Context context, String publisherId, String bannerId, String testDevice) {
    super(publisherId);
  }
}
