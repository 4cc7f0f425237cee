/*
 * Base for a splash screen that hands start-up to the subclass's startInitData once creation has
 * finished. It also gives helpers for fullscreen mode, a cached background image, a banner ad with
 * interstitials, runtime permissions, toasts, layout direction and dialogs. The subclass supplies
 * the ad, the cache folder, the permission list and the start-up work. The interstitial and
 * permission helpers take an ActionCallback and either run it or, when permissions are missing,
 * only send a request with code 0.
 */
package com.fenranex.lauradio.ypylibs.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.Arrays;

import unnamed.ActionCallback;
import unnamed.BannerAd;

public abstract class YPYSplashActivity extends YPYFragmentActivity {
  private BannerAd bannerAd;

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Not from onCreate: the subclass sets up its data after super.onCreate.
    startInitData();
  }

  /**
   * Only adds the fullscreen flag; passing false leaves any flag already set in place.
   */
  public void setSplashMode(boolean splash) {
    if (splash) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  /**
   * Reads background.png from the subclass's cache directory; when the file is absent, the view
   * keeps its current background.
   */
  public void updateBackground(View view) {
    File image = new File(getCacheDirectory(), "background.png");
    if (image.exists()) view.setBackground(Drawable.createFromPath(image.getPath()));
  }

  /**
   * Until this runs, bannerAd is null and showInterstitialAndRun calls the callback straight away.
   */
  public void setUpAds() {
    bannerAd = createBannerAds();
  }

  public void showInterstitialAndRun(boolean showAds, ActionCallback callback) {
    // With an ad, the callback runs inside showInterstitial after the network request, so it runs
    // once on either branch.
    if (showAds && bannerAd != null) bannerAd.showInterstitial(callback);
    else callback.onAction();
  }

  public void checkPermissionsAndRun(ActionCallback callback) {
    // When any permission is missing, the callback is not run here; only a request with code 0 is
    // sent.
    if (hasPermissions(getRequiredPermissions())) callback.onAction();
    else requestPermissions(getRequiredPermissions(), 0);
  }

  public boolean hasPermissions(String[] permissions) {
    // A null array counts as granted, and so does an empty one, because allMatch over no elements
    // is true.
    return permissions == null || Arrays.stream(permissions).allMatch(p -> checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
  }

  public void showInfoMessage(int resId) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
  }

  public boolean isRightToLeft() {
    return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * The title and the two button labels are string resource ids, handed to the dialog builder.
   */
  public MaterialDialog.Builder createBasicDialogBuilder(int title, int positive, int negative) {
    return new MaterialDialog.Builder(this, title, positive, negative);
  }

  public abstract BannerAd createBannerAds();

  public abstract File getCacheDirectory();

  public abstract String[] getRequiredPermissions();

  public abstract void startInitData();
}
