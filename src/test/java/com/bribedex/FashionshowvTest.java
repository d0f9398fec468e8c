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
    private ActivityController<fashionshowv> controller;
    private fashionshowv activity;

    @Before
    public void launch() {
        fashionshowv.showInterstitialPending = false;
        fashionshowv.finishOnAdDismiss = false;
        controller = Robolectric.buildActivity(fashionshowv.class).setup();
        activity = controller.get();
    }

    private static String last(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.isEmpty() ? null : items.get(items.size() - 1).msg;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        assertTrue(frame.getWidth() >= frame.getHeight());
        String size = frame.getWidth() + "x" + frame.getHeight();
        assertTrue(ShadowLog.getLogsForTag("m").stream().anyMatch(i -> i.msg.equals("g: sdk 35, " + size + ", frame " + size)));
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
        controller.pause().stop().destroy();
        assertNull(fashionshowv.overlayView);
    }
}
