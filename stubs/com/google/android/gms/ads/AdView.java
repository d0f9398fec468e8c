// Stand-in for the AdMob banner: a blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * This stub is a plain View; the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    private static final String TAG = "AdView";

    public AdView(Context context) {
        super(context);
        Log.i(TAG, "banner created");
    }

    // Destroys the banner.
    public void destroy() {
        Log.i(TAG, "destroyed");
    }
}
