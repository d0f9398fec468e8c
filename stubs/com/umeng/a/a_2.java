// Stand-in for the Umeng analytics agent: it logs the sessions it is told of.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class a_2 {
    private static final String TAG = "Umeng";

    public static void c(Context context) {
        Log.i(TAG, "c: create " + context.getPackageName());
    }

    public static void b(Context context) {
        Log.i(TAG, "b: resume " + context.getPackageName());
    }

    public static void a(Context context) {
        Log.i(TAG, "a: pause " + context.getPackageName());
    }
}
