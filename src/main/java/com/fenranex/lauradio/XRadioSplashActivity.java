/*
 * Splash screen that loads the radio configuration and station data off the main thread, sets up
 * ads and then opens either the multi-radio or the single-radio main screen. startInitData drives
 * the sequence: a permission check, the config load, a UI-thread background and ads refresh, the
 * radio load, and finally checkAndLaunch. checkAndLaunch waits for AdsManager to prepare before
 * calling openRadioScreen. openRadioScreen may show an interstitial, then starts the next activity
 * and finishes this one. The RadioRepository obtained in onCreate supplies the config for banner
 * creation and the data for the launch decision.
 */
package com.fenranex.lauradio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenranex.lauradio.ypylibs.activity.YPYSplashActivity;
import com.fenranex.monteria.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import unnamed.ActionCallback;
import unnamed.AdMobBannerAd;
import unnamed.AdsManager;
import unnamed.AppExecutors;
import unnamed.BannerAd;
import unnamed.ConfigModel;
import unnamed.FacebookBannerAd;
import unnamed.LogUtils;
import unnamed.MultiRadioModel;
import unnamed.NetworkUtils;
import unnamed.RadioModel;
import unnamed.RadioRepository;
import unnamed.SettingManager;
import unnamed.SplashContract;

public class XRadioSplashActivity extends YPYSplashActivity implements SplashContract {
    private RadioRepository radioRepository;
    /**
     * Passed to openRadioScreen as showAds. Only the terms dialog's agree button sets it false, so
     * ads are skipped in the run where the user has just accepted.
     */
    private boolean termsPending = true;
    AVLoadingIndicatorView mProgressBar;
    RelativeLayout mLayoutBg;

    /**
     * Runs on the UI thread after the radios are loaded. The launch is deferred into AdsManager's
     * prepare callback.
     */
    private void checkAndLaunch() {
        AdsManager.getInstance().prepare(this, () -> openRadioScreen(termsPending));
    }

    public void showTermsDialog(ActionCallback callback) {
        // Terms that were already accepted skip the dialog and run the callback at once.
        if (SettingManager.isTermAccepted(this) || TextUtils.isEmpty("http://yourdomain.com/admin_panel/term_of_use.php") ||
                TextUtils.isEmpty("http://yourdomain.com/admin_panel/privacy_policy.php")) {
            if (callback != null) {
                callback.onAction();
            }
            return;
        }

        try {
            final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_term_of_condition, null);
            TextView mTextViewTerm = contentView.findViewById(R.id.tv_term_info);
            String htmlText = String.format(getString(R.string.format_term_and_conditional),
                    getString(R.string.app_name),
                    "http://yourdomain.com/admin_panel/term_of_use.php",
                    "http://yourdomain.com/admin_panel/privacy_policy.php");

            // The fromHtml overload that takes a flag exists only from API 24 (N), so older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTextViewTerm.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                mTextViewTerm.setText(Html.fromHtml(htmlText));
            }
            mTextViewTerm.setMovementMethod(LinkMovementMethod.getInstance());

            final MaterialDialog.Builder builder = createBasicDialogBuilder(
                    R.string.title_term_of_use,
                    R.string.title_agree,
                    R.string.title_no);

            // The dialog cannot be cancelled and the key listener consumes Back, so it closes only
            // through agree or decline.
            builder.cancelable(false);
            builder.titleGravity(GravityEnum.CENTER);
            builder.customView(contentView, true);
            if (isRightToLeft()) {
                mTextViewTerm.setGravity(Gravity.END);
            }

            // Agreeing saves the acceptance, so later launches skip the dialog, and clears
            // termsPending before continuing.
            builder.onPositive((dialog, which) -> {
                SettingManager.setTermAccepted(this, true);
                termsPending = false;
                if (callback != null) {
                    callback.onAction();
                }
            });
            // Declining releases ad resources through onDestroyData and closes the splash without
            // launching.
            builder.onNegative((dialog, which) -> {
                onDestroyData();
                finish();
            });
            builder.keyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            builder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                callback.onAction();
            }
        }
    }

    @Override
    public BannerAd createBannerAds() {
        // Returns null when no config has been loaded; loadConfig in startInitData fills it.
        ConfigModel config = radioRepository.getConfig();
        if (config != null) {

            String mPublisherId = config.getPublisherId();
            String mBannerUnitId = config.getBannerUnitId();
            String mNativeBannerId = config.getNativeBannerId();
            // An empty ad source falls back to admob. The comparisons ignore case, so "Facebook"
            // selects the Facebook banner and any other value yields null.
            final String mAdSource = !TextUtils.isEmpty(config.getAdSource()) ?
                    config.getAdSource() : "admob";

            final String mBackScreenType = config.getBackScreenType();

            final BannerAd adsBanner;

            if (mAdSource.equalsIgnoreCase("admob")) {
                adsBanner = new AdMobBannerAd(this, mPublisherId,
                        mBannerUnitId, "#");
                ((AdMobBannerAd) adsBanner).setBackScreenType(mBackScreenType);

                // The native banner is set up only when there is a native id plus at least one of
                // the publisher or banner ids. For example, a native id with both other ids empty
                // skips the setup.
                if (!TextUtils.isEmpty(mNativeBannerId) &&
                        (!TextUtils.isEmpty(mPublisherId) ||
                                !TextUtils.isEmpty(mBannerUnitId))) {
                    AdsManager.getInstance()
                            .setUp(config.getNativeBannerId(),
                                    "http://yourdomain.com/admin_panel/privacy_policy.php",
                                    "#");
                }
            } else if (mAdSource.equalsIgnoreCase("facebook")) {
                adsBanner = new FacebookBannerAd(this, mPublisherId,
                        mBannerUnitId, "#");
            } else {
                adsBanner = null;
            }
            return adsBanner;
        } else {
            return null;
        }
    }

    public void openRadioScreen(final boolean showAds) {
        boolean isSingleRadio = radioRepository.isSingleRadio();
        final RadioModel singleRadio = radioRepository.getSingleRadio();

        // In single-radio mode with no loaded station, the method stops here with a message: an
        // error if the device is online, otherwise a prompt to connect.
        if (isSingleRadio && singleRadio == null) {
            showInfoMessage(
                    NetworkUtils.isOnline(this) ? R.string.info_single_radio_error :
                    R.string.info_connect_to_play);
            return;
        }

        MultiRadioModel multiRadio = radioRepository.getMultiRadio();
        // In multi-radio mode, ads also need the permissions to be granted; in single-radio mode
        // showAds is used unchanged.
        final boolean isMultiRadio = multiRadio != null && multiRadio.isEnabled();
        // the permission check runs even when ads are not requested
        final boolean allowAds = isMultiRadio ? (showAds & hasPermissions(getRequiredPermissions())) : showAds;

        // Runs after the interstitial step: it hides the spinner, starts the chosen main screen
        // and finishes the splash.
        showInterstitialAndRun(allowAds, () -> {
            try {
                if (mProgressBar != null) {
                    mProgressBar.hide();
                    mProgressBar.setVisibility(View.INVISIBLE);
                }

                if (isMultiRadio) {
                    Intent mainIntent = new Intent(this,
                            XMultiRadioMainActivity.class);
                    startActivity(mainIntent);
                    finish();
                } else {
                    Intent mainIntent = new Intent(this,
                            XSingleRadioMainActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyData() {
        super.onDestroyData();
        // Also releases the ads manager, which matters when the user declines the terms.
        AdsManager.getInstance().release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSplashMode(true);
        LogUtils.setDebug(false);
        // Must be set here before getCacheDirectory, createBannerAds or startInitData use it.
        radioRepository = RadioRepository.getInstance(getApplicationContext());
        updateBackground(mLayoutBg);
    }

    @Override
    public File getCacheDirectory() {
        return radioRepository.getDataDirectory(getApplicationContext());
    }

    @Override
    public void startInitData() {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.show();

        checkPermissionsAndRun(() -> {
            AppExecutors.getInstance().getBackgroundThread().execute(() -> {
                // The config loads first so that the background and ad setup posted next can use
                // it.
                radioRepository.loadConfig(this);

                runOnUiThread(() -> {
                    updateBackground(mLayoutBg);
                    setUpAds();
                });

                // The radios load on this background thread while the posted UI work runs, and
                // checkAndLaunch is posted only after they finish.
                radioRepository.loadRadios(this);

                runOnUiThread(this::checkAndLaunch);
            });
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        // No permissions are declared; this value also feeds the ads check in openRadioScreen.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }
}
