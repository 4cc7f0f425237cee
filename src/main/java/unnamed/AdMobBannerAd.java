/*
 * Banner ad for AdMob that passes only the publisher id to its base and stores a back screen type.
 */
package unnamed;

import android.content.Context;

public class AdMobBannerAd extends BannerAd {
  private String backScreenType;

  public AdMobBannerAd(Context context, String publisherId, String bannerId, String testDevice) {
    super(publisherId);
  }

  public void setBackScreenType(String backScreenType) {
    this.backScreenType = backScreenType;
  }
}
