/*
 * Runs each screen of the booster flow under Robolectric and checks what it shows, what it saves
 * and which screen it starts next. adsOn switches ads through preferences, idle moves the main
 * looper's clock, and nextStarted reads which activity a screen opened. Each test gets a fresh
 * application, so preferences and started intents do not carry over. Tests that call create()
 * alone stop before onResume and see the screen as onCreate left it.
 */
package com.quarobex.gfxgameboostergfx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import app.store.prefs.PrefsStore;

import b.i.b.b.a.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());

    /** Ads on, every ad unit id saved as the given one ("" makes each load fail). */
    private void adsOn(String adUnitId) {
        prefs.putString("gfxsee", "true");
        for(String key : new String[]{"gfxnative", "gfxinter", "gfxreward", "gfxbanner"}) {
            prefs.putString(key, adUnitId);
        }
    }

    /** Runs the main looper for ms of app time, in steps short enough for animation frames. */
    private static void idle(long ms) {
        // The do-while means idle(0) still makes one idleFor(0) call, which runs every task
        // already due. idle(250) runs steps of 100, 100 and 50 ms.
        do {
            long step = Math.min(ms, 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            ms -= step;
        } while(ms > 0);
    }

    private static String nextStarted() {
        Intent intent;
        do { // the storage permission request has no component
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while(intent != null && intent.getComponent() == null);
        // getShortClassName gives a leading dot for classes in the app's package, as in
        // .ResolutionShooser. null means nothing was started.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() takes the activity through create, start and resume, and into a visible window.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void newMainButtonOpensResolution() {
        start(NewMain.class).startButton.performClick();
        assertEquals(".ResolutionShooser", nextStarted());
    }

    @Test
    public void newMainShowsLoadedNativeAd() {
        adsOn("native-unit");
        NewMain screen = start(NewMain.class);
        idle(0);
        assertNotNull(screen.nativeAdView.getNativeAd());
        assertEquals(0, screen.bannerContainer.getChildCount());
    }

    @Test
    public void resolutionSliderIsSavedAndRestored() {
        ResolutionShooser screen = start(ResolutionShooser.class);
        // setProgress fires the seek bar listener at once, which saves the value and sets the
        // label with two spaces. A second screen then reads the saved 40 back.
        screen.resolutionSeekBar.setProgress(40);
        assertEquals(40, prefs.getInt("RESOLUTION_PROGRESS_KEY", 0));
        assertEquals("Resolution  40", screen.resolutionText.getText().toString());
        assertEquals(40, start(ResolutionShooser.class).resolutionSeekBar.getProgress());
    }

    @Test
    public void resolutionButtonsWithAdsOff() {
        ResolutionShooser screen = start(ResolutionShooser.class);
        screen.nextButton.performClick();
        // With ads off, next and shake each start their screen directly, one intent per click.
        assertEquals(".GraphicFPS_Checker", nextStarted());
        screen.shakeButton.performClick();
        assertEquals(".BoosterTool", nextStarted());
    }

    @Test
    public void resolutionNextWaitsForLoadedInterstitialToClose() {
        adsOn("unit");
        ResolutionShooser screen = start(ResolutionShooser.class);
        idle(0);
        assertTrue(screen.interstitialAd.a());
        screen.nextButton.performClick();
        // A loaded interstitial holds the next screen back: nothing starts on the click itself,
        // only after the looper runs once more.
        assertNull(nextStarted());
        idle(0);
        assertEquals(".GraphicFPS_Checker", nextStarted());
    }

    @Test
    public void resolutionFallsBackToBannerWhenNativeAdFails() {
        adsOn("");
        ResolutionShooser screen = start(ResolutionShooser.class);
        idle(0);
        // The empty ad unit id makes the native load fail, which hides nativeAdContainer and
        // places a g_2 first in bannerContainer.
        assertEquals(View.INVISIBLE, screen.nativeAdContainer.getVisibility());
        assertTrue(screen.bannerContainer.getChildAt(0) instanceof g_2);
        // The interstitial failed too, so next goes straight on.
        screen.nextButton.performClick();
        assertEquals(".GraphicFPS_Checker", nextStarted());
    }

    @Test
    public void resolutionModeLabelAndPermissionRequest() {
        prefs.putBoolean("ULTRA_MODE_KEY", true);
        ResolutionShooser screen = start(ResolutionShooser.class);
        assertEquals("Ultra Mode", screen.boostModeText.getText().toString());
        // When the storage permissions are not granted, creating the screen asks for them with
        // request code 1. Once both are granted, it asks for nothing.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        prefs.putBoolean("ULTRA_MODE_KEY", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = start(ResolutionShooser.class);
        assertEquals("Normal", screen.boostModeText.getText().toString());
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void graphicSlidersAreSavedAndNextOpensBoost() {
        GraphicFPS_Checker screen = start(GraphicFPS_Checker.class);
        screen.fpsSeekBar.setProgress(60);
        screen.graphicsSeekBar.setProgress(3);
        assertEquals(60, prefs.getInt("FPS_PROGRESS_KEY", 0));
        assertEquals(3, prefs.getInt("RENDERING_QUALITY_PROGRESS_KEY", 0));
        assertEquals("FPS  60", screen.fpsTitle.getText().toString());
        assertEquals("Graphics  3", screen.graphicsTitle.getText().toString());
        screen.nextButton.performClick();
        // With ads off, next goes straight to BoostActivity.
        assertEquals(".BoostActivity", nextStarted());
    }

    @Test
    public void ultraModeIsLockedUntilRewardedAdLoads() {
        adsOn("reward-unit");
        prefs.putBoolean("ULTRA_MODE_KEY", true);
        // create() alone is used, so the screen is checked as onCreate leaves it: untouchable and
        // showing the loading view while the rewarded ad is pending.
        BoosterTool screen = Robolectric.buildActivity(BoosterTool.class).create().get();
        int flags = screen.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertEquals(View.VISIBLE, screen.loadingContainer.getVisibility());
        assertTrue(screen.ultraSwitch.isChecked());
        idle(0);
        flags = screen.getWindow().getAttributes().flags;
        // Once the rewarded ad has loaded, the touch lock is cleared and the loading view is gone.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(View.GONE, screen.loadingContainer.getVisibility());
    }

    @Test
    public void ultraModeIsNotLockedWithAdsOff() {
        BoosterTool screen = Robolectric.buildActivity(BoosterTool.class).create().get();
        // With ads off nothing is pending, so the window is touchable from the start.
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(View.GONE, screen.loadingContainer.getVisibility());
    }

    @Test
    public void boostWithAdsOffFinishesAfterFiveSeconds() {
        BoostActivity screen = Robolectric.buildActivity(BoostActivity.class).create().get();
        // 4999 ms starts nothing and 1 ms more starts LastActBooster, which pins the delay at
        // exactly 5000 ms. The boost screen also finishes itself.
        idle(4999);
        assertNull(nextStarted());
        idle(1);
        assertEquals(".LastActBooster", nextStarted());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void boostWithLoadedAdShowsCompletedThenTheAd() {
        adsOn("inter-unit");
        ShadowChoreographer.setPaused(true); // animations run on the looper's clock
        BoostActivity screen = start(BoostActivity.class);
        // After 3000 ms the text reads Completed and the second animation shows, but the next
        // screen is still waiting for the ad.
        idle(3000);
        assertEquals("Completed", screen.mainText.getText().toString());
        assertEquals(View.VISIBLE, screen.otherAnimation.getVisibility());
        assertNull(nextStarted());
        // The 2 s animation, 1 s, then the ad is shown and closed.
        idle(4000);
        assertEquals(".LastActBooster", nextStarted());
    }

    @Test
    public void boostWithFailedAdGoesOnAtOnce() {
        adsOn("");
        start(BoostActivity.class);
        // A failed interstitial leaves nothing to wait for, so one idle pass is enough to start
        // LastActBooster.
        idle(0);
        assertEquals(".LastActBooster", nextStarted());
    }

    @Test
    public void finishShowsTitleThenTemplate() {
        ShadowChoreographer.setPaused(true);
        LastActBooster screen = start(LastActBooster.class);
        // With ads off, onCreate hides the loading view straight away.
        assertEquals(View.GONE, screen.loadingView.getVisibility());
        assertEquals(0f, screen.titleText.getAlpha(), 0f);
        // The title has faded in by 3700 ms while templateContainer is still transparent. By 8200
        // ms in total the container is opaque and slid back to translationY 0.
        idle(3700);
        assertEquals(1f, screen.titleText.getAlpha(), 0f);
        assertEquals(0f, screen.templateContainer.getAlpha(), 0f);
        idle(4500);
        assertEquals(1f, screen.templateContainer.getAlpha(), 0f);
        assertEquals(0f, screen.templateContainer.getTranslationY(), 0f);
    }

    @Test
    public void finishHidesTemplateWhenAdFails() {
        adsOn("");
        // create() alone leaves the loading view up while the ad is pending. The failed load then
        // hides both the template and the loading view.
        LastActBooster screen = Robolectric.buildActivity(LastActBooster.class).create().get();
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        idle(0);
        assertEquals(View.INVISIBLE, screen.templateContainer.getVisibility());
        assertEquals(View.GONE, screen.loadingView.getVisibility());
    }
}
