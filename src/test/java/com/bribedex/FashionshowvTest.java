/*
 * Robolectric tests that drive the fashionshowv activity through its launch, touch, lifecycle,
 * command, sound, preference, ad and orientation paths. They check results through window and
 * activity state and through ShadowLog lines written by the m, Chartboost, MobileCore and Umeng
 * classes. Each test starts from an activity built and set up in launch, after two static flags
 * are cleared. The helpers read the newest log line for a tag, run work posted to the main looper,
 * and dispatch one motion event. Chartboost caches and shows ads synchronously, and showing an ad
 * also dismisses it, so each expected log line follows directly from the call before it.
 */
package com.bribedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Model.CBError;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FashionshowvTest {
    /**
     * Drives the lifecycle steps that later tests call, such as pause, resume, stop and destroy,
     * on the same activity instance.
     */
    private ActivityController<fashionshowv> controller;
    private fashionshowv activity;

    @Before
    public void launch() {
        // These are static fields, so building a new activity does not reset them; without this, a
        // value left by an earlier test would carry into the next one.
        fashionshowv.showInterstitialPending = false;
        fashionshowv.finishOnAdDismiss = false;
        controller = Robolectric.buildActivity(fashionshowv.class).setup();
        activity = controller.get();
    }

    /**
     * Returns the message of the newest entry for the tag, or null if the tag has none, so a check
     * sees only the latest call. For example, after ACTION_CANCEL the value stays "s: 2 50 60",
     * which shows that no new s call was made.
     */
    private static String last(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.isEmpty() ? null : items.get(items.size() - 1).msg;
    }

    /**
     * Runs the tasks waiting on the main looper without moving the clock forward; the checks that
     * follow commands such as "ads", "more" and "exit" come after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses zero for the down and event times and no meta state, and returns whether the activity
     * consumed the event.
     */
    private boolean touch(int action, int x, int y) {
        return activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void launchGoesFullscreenInLandscapeStartsTheEngineWithTheFrameAndShowsTheInterstitialAfterASecond() {
        int flags = activity.getWindow().getAttributes().flags;
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Bitmap frame = fashionshowv.gameView.getFrameBitmap();
        // A width at least as large as the height matches the landscape orientation asserted
        // above.
        assertTrue(frame.getWidth() >= frame.getHeight());
        // The expected text is built from the frame's own size, so it holds for whatever display
        // size the runner gives.
        String size = frame.getWidth() + "x" + frame.getHeight();
        assertTrue(ShadowLog.getLogsForTag("m").stream().anyMatch(i -> i.msg.equals("g: sdk 35, " + size + ", frame " + size)));
        // Moving the clock forward by one second lets the delayed interstitial show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("showInterstitial Default", last("Chartboost"));
        assertTrue(Chartboost.hasMoreApps("Main Menu"));
    }

    @Test
    public void adsCommandHidesAndShowsTheBannerAndDestroyDropsIt() {
        assertSame(fashionshowv.rootLayout, fashionshowv.overlayView.getParent());
        fashionshowv.handleCommandWithValue("ads", "false");
        idle();
        assertEquals(View.INVISIBLE, fashionshowv.overlayView.getVisibility());
        fashionshowv.handleCommandWithValue("ads", "true");
        idle();
        assertEquals(View.VISIBLE, fashionshowv.overlayView.getVisibility());
        // Destroying the activity clears the static banner reference.
        controller.pause().stop().destroy();
        assertNull(fashionshowv.overlayView);
    }

    @Test
    public void touchesReachTheEngineAndOtherActionsAreNotConsumed() {
        // The engine codes are 1 for down, 3 for move and 2 for up. A cancel is not consumed and
        // sends nothing, so the last line stays as it was.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 10, 20));
        assertEquals("s: 1 10 20", last("m"));
        assertTrue(touch(MotionEvent.ACTION_MOVE, 30, 40));
        assertEquals("s: 3 30 40", last("m"));
        assertTrue(touch(MotionEvent.ACTION_UP, 50, 60));
        assertEquals("s: 2 50 60", last("m"));
        assertFalse(touch(MotionEvent.ACTION_CANCEL, 70, 80));
        assertEquals("s: 2 50 60", last("m"));
    }

    @Test
    public void lifecycleReachesTheEngineAndUmeng() {
        // The first Umeng entry comes from create, during setup.
        assertTrue(ShadowLog.getLogsForTag("Umeng").get(0).msg.startsWith("c: create"));
        controller.pause();
        assertEquals("s: 5 0 0", last("m"));
        assertTrue(last("Umeng").startsWith("a: pause"));
        controller.resume();
        assertEquals("s: 6 0 0", last("m"));
        assertTrue(last("Umeng").startsWith("b: resume"));
        // A loss of focus sends the same code 5 as a pause, and regaining focus sends the same
        // code 6 as a resume.
        activity.onWindowFocusChanged(false);
        assertEquals("s: 5 0 0", last("m"));
        activity.onWindowFocusChanged(true);
        assertEquals("s: 6 0 0", last("m"));
        controller.pause().stop().destroy();
        assertEquals("s: 7 0 0", last("m"));
    }

    @Test
    public void commandsAndTheMenuKeyShowAnAdOpenAnAddressAndExit() {
        // Caching fills the ad locations so that the show calls below have something to use and
        // log.
        fashionshowv.cacheAds();
        fashionshowv.handleCommand("more");
        idle();
        assertEquals("showRewardedVideo Game Screen", last("Chartboost"));
        fashionshowv.handleCommandWithValue("score", "12");
        idle();
        assertEquals("showMoreApps Main Menu", last("Chartboost"));
        // The menu key is consumed and shows the interstitial.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertEquals("showInterstitial Default", last("Chartboost"));
        // A "url" value opens a VIEW intent with that address.
        fashionshowv.handleCommandWithValue("url", "http://example.com/page");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://example.com/page"), browser.getData());
        fashionshowv.handleCommand("exit");
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void soundPlaysSixteenBitStereoRefusesOtherFormatsMutesAndStops() throws Exception {
        // A 24-bit format and a 3-channel layout each return 0; only 16-bit stereo returns 1 and
        // starts the track.
        assertEquals(0, fashionshowv.startAudio(44100, 2, 24, 4096));
        assertEquals(0, fashionshowv.startAudio(44100, 3, 16, 4096));
        assertEquals(1, fashionshowv.startAudio(44100, 2, 16, 4096));
        // The track is private, so reflection reads it to check its play state.
        Field field = fashionshowv.AudioPlayer.class.getDeclaredField("audioTrack");
        field.setAccessible(true);
        AudioTrack track = (AudioTrack) field.get(fashionshowv.audioPlayer);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        fashionshowv.handleCommandWithValue("sound", "false");
        // While muted, writeAudio still reports all 8 samples as written.
        assertEquals(8, fashionshowv.writeAudio(new short[8], 8));
        fashionshowv.stopAudio();
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, track.getPlayState());
        assertNull(field.get(fashionshowv.audioPlayer));
    }

    @Test
    public void preferencesKeepAValueUnderItsFileAndKey() {
        // A key or file that was never set reads back as an empty string, not null.
        fashionshowv.setPreference("scores", "best", "42");
        assertEquals("42", fashionshowv.getPreference("scores", "best"));
        assertEquals("", fashionshowv.getPreference("scores", "worst"));
        assertEquals("", fashionshowv.getPreference("other", "best"));
    }

    @Test
    public void showAnyAdGoesVideoMoreAppsInterstitialThenTheOfferWall() {
        fashionshowv.cacheAds();
        fashionshowv.showAnyAd();
        assertEquals("showRewardedVideo Game Screen", last("Chartboost"));
        fashionshowv.showAnyAd();
        assertEquals("showMoreApps Main Menu", last("Chartboost"));
        fashionshowv.showAnyAd();
        assertEquals("showInterstitial Default", last("Chartboost"));
        fashionshowv.showAnyAd();
        assertEquals("showOfferWall", last("MobileCore"));
    }

    @Test
    public void aPendingInterstitialIsShownOnceCachedAndAFailedLoadFallsBackToAnyAd() {
        // The command shows the cached Default interstitial and leaves the pending flag cleared.
        fashionshowv.handleCommand("showinterstitial");
        idle();
        assertEquals("showInterstitial Default", last("Chartboost"));
        assertFalse(fashionshowv.showInterstitialPending);
        Chartboost.cacheMoreApps("Main Menu");
        // With More Apps cached and a show pending, a failed interstitial load falls back to
        // another ad; here that reaches More Apps and clears the flag.
        fashionshowv.showInterstitialPending = true;
        activity.chartboostDelegate.didFailToLoadInterstitial("Default", CBError.CBImpressionError.NO_AD_FOUND);
        assertEquals("showMoreApps Main Menu", last("Chartboost"));
        assertFalse(fashionshowv.showInterstitialPending);
    }

    @Test
    public void backShowsACachedAdAndClosesOnDismissElseTheOfferWallsConfirmationClosesIt() {
        // Chartboost dismisses a shown interstitial at once, and that dismissal finishes the
        // activity.
        Chartboost.cacheInterstitial("Default");
        activity.onBackPressed();
        assertEquals("showInterstitial Default", last("Chartboost"));
        assertTrue(activity.isFinishing());
        // A second activity with no interstitial cached falls back to the offer wall, whose
        // immediate confirmation finishes it.
        fashionshowv other = Robolectric.buildActivity(fashionshowv.class).setup().get();
        other.onBackPressed();
        assertEquals("showOfferWall", last("MobileCore"));
        assertTrue(other.isFinishing());
    }

    @Test
    public void inLandscapeModeAPortraitTurnHidesTheWindowAndALandscapeOneShowsIt() {
        ReflectionHelpers.setField(activity, "mVisibleFromServer", true); // as the host does once the window is shown
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        // A portrait change hides the decor view, and the landscape change that follows shows it
        // again.
        activity.onConfigurationChanged(config);
        assertEquals(View.INVISIBLE, activity.getWindow().getDecorView().getVisibility());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(config);
        assertEquals(View.VISIBLE, activity.getWindow().getDecorView().getVisibility());
    }
}
