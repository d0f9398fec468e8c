// Stand-in for the Chartboost ad SDK, with no network: caching a location succeeds at once,
// and showing a cached ad uses it up, logs it and closes the ad at once.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static final Set<String> interstitials = new HashSet<String>();
    private static final Set<String> moreApps = new HashSet<String>();
    private static final Set<String> rewardedVideos = new HashSet<String>();
    private static ChartboostDelegate delegate;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        interstitials.clear();
        moreApps.clear();
        rewardedVideos.clear();
        Log.i(TAG, "startWithAppId " + appId);
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        Log.i(TAG, "setLoggingLevel " + level);
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    // No ad stays open, so there is none to close.
    public static boolean onBackPressed() {
        // This stub always returns false; the SDK returns true when back closed an open ad.
        return false;
    }

    // Caches a location at once; says whether there is a delegate to tell.
    private static boolean cache(Set<String> cached, String what, String location) {
        cached.add(location);
        Log.i(TAG, what + " " + location);
        return delegate != null;
    }

    // Shows a cached location, which uses it up; says whether it was shown and there is a delegate to tell.
    private static boolean show(Set<String> cached, String what, String location) {
        if(!cached.remove(location)) return false;
        Log.i(TAG, what + " " + location);
        return delegate != null;
    }

    public static void cacheInterstitial(String location) {
        if(cache(interstitials, "cacheInterstitial", location)) delegate.didCacheInterstitial(location);
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(String location) {
        if(show(interstitials, "showInterstitial", location)) delegate.didDismissInterstitial(location);
    }

    public static void cacheMoreApps(String location) {
        cache(moreApps, "cacheMoreApps", location);
    }

    public static boolean hasMoreApps(String location) {
        return moreApps.contains(location);
    }

    public static void showMoreApps(String location) {
        if(show(moreApps, "showMoreApps", location)) delegate.didDismissMoreApps(location);
    }

    public static void cacheRewardedVideo(String location) {
        if(cache(rewardedVideos, "cacheRewardedVideo", location)) delegate.didCacheRewardedVideo(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        if(show(rewardedVideos, "showRewardedVideo", location)) delegate.didDismissRewardedVideo(location);
    }
}
