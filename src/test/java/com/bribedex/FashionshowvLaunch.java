package com.bribedex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: Robolectric plays the phone. It launches the game, waits past the 1-second ad timer,
// touches the screen once and presses back; the log goes to standard output.
// Run with: mvn -q test -Dtest=FashionshowvLaunch
@RunWith(RobolectricTestRunner.class)
public class FashionshowvLaunch {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        fashionshowv activity = Robolectric.buildActivity(fashionshowv.class).setup().get();
        // Only the main looper's clock moves, and the extra 100 ms ensures the 1-second delayed
        // post has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));
        // The UP keeps the DOWN's downTime, with eventTime 50 ms later, so the pair makes one 50
        // ms tap at (200, 100).
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, 100, 0));
        activity.onBackPressed();
        System.out.println("fashionshowv finishing: " + activity.isFinishing());
    }
}
