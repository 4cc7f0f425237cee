/*
 * Robolectric tests that start the app through its launcher intent and check the splash flow. They
 * cover the terms dialog on a first launch, what accepting or refusing the terms does, the radio
 * screen opened next and the interstitial request on a later launch. A separate test checks the
 * web page screen's progress bar and its unbinding. launch waits for the background executor and
 * then runs the main looper, so loaded results are in place before a test reads them.
 */
package com.fenranex.lauradio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenranex.monteria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private static Activity open(Intent intent) throws Exception {
    // Builds the activity class named by the intent's explicit component and runs it through
    // setup's lifecycle steps. An intent without a component would make getComponent return null.
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
  }

  /** Opens the launcher activity as the phone does and lets its loading finish. */
  private Activity launch() throws Exception {
    Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    // Submitting an empty task and waiting on it returns only after every task queued earlier on
    // the single-thread executor has run.
    AppExecutors.getInstance().getBackgroundThread().submit(() -> { }).get();
    // Then runs whatever those tasks posted to the main looper, before the test reads the screen.
    shadowOf(Looper.getMainLooper()).idle();
    return splash;
  }

  private static AlertDialog terms() {
    // The most recently shown dialog, which the tests treat as the terms dialog.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** The start (see README): a first launch, which shows the terms. */
  @Test
  public void start() throws Exception {
    launch();
    System.out.println(((TextView) terms().findViewById(R.id.tv_term_info)).getText());
  }

  private String screenAfter(Activity splash) throws Exception {
    // If the splash started nothing, the intent is null and open throws.
    Activity screen = open(shadowOf(splash).getNextStartedActivity());
    // The result is the class name plus the text1 view's text, as in "XMultiRadioMainActivity:
    // Radio One" followed by the other names on their own lines.
    return screen.getClass().getSimpleName() + ": " + ((TextView) screen.findViewById(android.R.id.text1)).getText();
  }

  @Test
  public void agreedTermsOpenRadioScreenWithInterstitialFromTheNextLaunch() throws Exception {
    Activity splash = launch();
    // Pressing back must not dismiss the dialog, so the terms stay up until a button is pressed.
    terms().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(terms().isShowing());
    terms().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // An empty AdNetwork log shows that no interstitial was requested on the first launch.
    assertTrue(ShadowLog.getLogsForTag("AdNetwork").isEmpty());
    assertEquals("XMultiRadioMainActivity: Radio One\nRadio Two\nRadio Three", screenAfter(splash));

    // Launches again with the same saved state, so the terms are now accepted.
    splash = launch();
    // The first AdNetwork log line shows that the interstitial request went through AdMobBannerAd
    // with publisher id pub-1 and got no fill.
    assertEquals("AdMobBannerAd interstitial pub-1: no fill", ShadowLog.getLogsForTag("AdNetwork").get(0).msg);
    assertEquals("native-1", AdsManager.getInstance().nativeBannerId);
    // After the interstitial step, the second launch's splash is finishing.
    assertTrue(splash.isFinishing());
  }

  @Test
  public void refusingTermsEndsTheAppAndReleasesAds() throws Exception {
    Activity splash = launch();
    // Refusing must finish the splash, start no other screen and release AdsManager, so
    // getInstance then gives a fresh instance with no id.
    terms().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(splash.isFinishing());
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertNull(AdsManager.getInstance().nativeBannerId);
  }

  @Test
  public void showUrlScreenShowsPageUntilLoadedAndUnbindsOnce() {
    Intent intent = new Intent(context, XRadioShowUrlActivity.class).putExtra(XRadioShowUrlActivity.KEY_URL, "u");
    // setup drives the activity from create through resume, so the web view is bound and the load
    // has started.
    ActivityController<XRadioShowUrlActivity> controller = Robolectric.buildActivity(XRadioShowUrlActivity.class, intent).setup();
    XRadioShowUrlActivity page = controller.get();
    WebView web = page.mWebViewShowPage;
    assertEquals("u", shadowOf(web).getLastLoadedUrl());
    assertEquals(View.VISIBLE, page.mProgressBar.getVisibility());
    // Calls the registered client directly to simulate the page finishing.
    shadowOf(web).getWebViewClient().onPageFinished(web, "u");
    assertEquals(View.GONE, page.mProgressBar.getVisibility());

    // A second binding on the same activity, separate from the one the base class holds.
    XRadioShowUrlActivity_ViewBinding binding = new XRadioShowUrlActivity_ViewBinding(page, web.getRootView());
    // Destroying the activity runs the base class's unbind, which clears the bound fields.
    controller.destroy();
    assertNull(page.mWebViewShowPage);
    // This separate binding still holds its target, so its first unbind passes and only the next
    // one throws.
    binding.unbind();
    assertThrows(IllegalStateException.class, binding::unbind);
  }
}
