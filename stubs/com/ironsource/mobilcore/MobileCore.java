// Stand-in for the MobileCore offer wall SDK, with no network: the offer wall is ready after init,
// and showing it with a callback confirms at once, as a user closing the wall would.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
    private static final String TAG = "MobileCore";
    private static boolean offerwallReady = false;

    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { ALL_UNITS }

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnits) {
        offerwallReady = true;
        Log.i(TAG, "init " + logType + " " + adUnits);
    }

    public static boolean isOfferwallReady() {
        return offerwallReady;
    }

    public static void showOfferWall(Activity activity, CallbackResponse callback) {
        Log.i(TAG, "showOfferWall");
        if(callback != null) callback.onConfirmation(CallbackResponse.TYPE.CONFIRMED);
    }
}
