// Stand-in for com.google.m, the game's compiled native engine, which can't be had.
// It logs what the shell sends it (the start with its frame, events, requests for sound) and draws no game.
package com.google;

import android.graphics.Bitmap;
import android.util.Log;

public class m {
    private static final String TAG = "m";

    public m() {
    }

    // The engine's start, with the frame that the shell draws.
    public static void g(int sdkVersion, int width, int height, Bitmap frame, m callbacks) {
        Log.i(TAG, "g: sdk " + sdkVersion + ", " + width + "x" + height + ", frame " + frame.getWidth() + "x" + frame.getHeight());
    }

    // The event sink: 1 down, 2 up, 3 move, 5 pause, 6 resume, 7 destroy.
    public static void s(int event, int x, int y) {
        Log.i(TAG, "s: " + event + " " + x + " " + y);
    }

    // The sound track asks for more samples.
    public static void c() {
        Log.i(TAG, "c");
    }
}
