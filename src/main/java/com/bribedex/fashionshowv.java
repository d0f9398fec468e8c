/*
 * Runs a full-screen game activity around three pieces: a SurfaceView that copies a shared frame
 * bitmap to the screen, an AudioTrack player that streams PCM samples, and a bottom banner laid
 * over them. Static methods give callers outside the activity access to drawing, audio, string
 * preferences and text commands. Commands that touch the UI are posted as numbered messages to
 * messageHandler. Ads come from Chartboost, with the MobileCore offer wall as the last fallback,
 * and the two flags showInterstitialPending and finishOnAdDismiss tie each request to its delegate
 * callback. Touch, focus and lifecycle events are passed to m.s with numeric codes, and all shared
 * state lives in static fields that onCreate sets and onDestroy clears.
 */
package com.bribedex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdView;
import com.google.m;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class fashionshowv extends Activity {
	/**
	 * Each message code maps to one UI action: 1 hides the banner, 2 shows it, 3 and 6 run showAd,
	 * 7 finishes the activity, 8 does nothing and 9 shows an interstitial. Codes not listed here
	 * are ignored.
	 */
	public static Handler messageHandler = new Handler() {
        public final void handleMessage(Message msg) {
            if(msg.what==1) {
                // Messages can still be queued after onDestroy nulls overlayView and instance, so
                // each branch checks its target before using it.
                if(overlayView!=null)
                    overlayView.setVisibility(View.INVISIBLE);
            } else if(msg.what==2) {
                if(overlayView!=null)
                    overlayView.setVisibility(View.VISIBLE);
            } else if(msg.what==3) {
                if(instance!=null)
                    showAd();
            } else if(msg.what==6) {
                if(instance!=null)
                    showAd();
            } else if(msg.what==7) {
                if(instance!=null) instance.finish();
            } else if(msg.what==8) {
                if(instance!=null) doNothing();
            } else if (msg.what==9){
            	if(instance!=null) showInterstitialAd();
            }
        }
    };
	public static void doNothing() {
		// Intentionally left empty.
	}
    /**
     * Points to the same AdView as adView, and is used only to toggle the banner's visibility.
     */
    public static View overlayView = null;
    public static String pendingTag = "";
    public static String pendingValue = "";
    
    /**
     * Marks an interstitial that was requested before one was cached. The delegate clears it and
     * then shows the ad once caching succeeds, or falls back to showAnyAd if caching fails.
     */
    public static boolean showInterstitialPending = false;
    /**
     * Set by onBackPressed just before it shows an ad, so that dismissing an interstitial,
     * more-apps or rewarded video ad then closes the activity.
     */
    public static boolean finishOnAdDismiss = false;
    /**
     * These location strings must match the ones used in the has/show calls below, or the cached
     * ads will never be found.
     */
    public static void cacheAds() {
        Chartboost.cacheInterstitial("Default");
        Chartboost.cacheMoreApps("Main Menu");
        Chartboost.cacheRewardedVideo("Game Screen");
    }
    /**
     * Shows the interstitial at once if it is cached. Otherwise it records a pending request and
     * starts caching, and didCacheInterstitial or didFailToLoadInterstitial finishes the job.
     */
    public static void showInterstitialAd() {
    	if(Chartboost.hasInterstitial("Default"))
    		Chartboost.showInterstitial("Default");
    		else {
    			showInterstitialPending=true;
    			Chartboost.cacheInterstitial("Default");
    		}
    }
    /**
     * Tries ad types in a fixed order: rewarded video, more apps, interstitial, and finally the
     * offer wall. It does nothing while no activity instance exists.
     */
    public static void showAnyAd() {
        if(instance!=null) {
            if(Chartboost.hasRewardedVideo("Game Screen")) {
                Chartboost.showRewardedVideo("Game Screen");
            } else if(Chartboost.hasMoreApps("Main Menu")) {
                Chartboost.showMoreApps("Main Menu");
            } else if(Chartboost.hasInterstitial("Default")) {
                Chartboost.showInterstitial("Default");
            } else {
            	MobileCore.isOfferwallReady();
               	MobileCore.showOfferWall(instance, null);
            }
        }
    }
    /**
     * Set in onCreate and cleared in onDestroy. finishActivity, the preference methods and the url
     * command dereference it without a check, so they need a live activity.
     */
    public static fashionshowv instance = null;
    public static GameView gameView;
    public static AudioPlayer audioPlayer;

    public static FrameLayout rootLayout;
    public static ProgressDialog progressDialog;
    public static AdView adView;
    /**
     * Registered with Chartboost in onCreate. Its interstitial, more-apps and rewarded callbacks
     * act only when the static flags are set.
     */
    public ChartboostDelegate chartboostDelegate = new ChartboostDelegate() {
        @Override
        public void didCacheInterstitial(String location) {
        	if(showInterstitialPending){
        		showInterstitialPending=false;
        		Chartboost.showInterstitial("Default");
        	}
        }
        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
        	if(showInterstitialPending){
        		showInterstitialPending=false;
        		showAnyAd();
        	}
        }
        @Override
        public void didDismissInterstitial(String location) {
        	if(finishOnAdDismiss) {
        		finishOnAdDismiss=false;
        		finishActivity();
        	}
        }
        @Override
        public void didDismissMoreApps(String location) {
        	if(finishOnAdDismiss) {
        		finishOnAdDismiss=false;
        		finishActivity();
        	}
        }
        @Override
        public void didCacheRewardedVideo(String location) { }
        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) { }
        @Override
        public void didDismissRewardedVideo(String location) { 
        	if(finishOnAdDismiss) {
        		finishOnAdDismiss=false;
        		finishActivity();
        	}
        }
    };
    /**
     * Chooses the locked orientation in onCreate and the orientation that onConfigurationChanged
     * treats as visible.
     */
    public boolean landscape = true;
    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.a.a_2.c(this) ;
        // Assigned before the views and the delayed runnable are created, so static callbacks that
        // fire from here on see a live instance.
        instance = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The metrics may still describe the old orientation, so the code picks the frame size
        // from the long and short sides. For example, 720x1280 in landscape gives ww=1280 and
        // hh=720.
        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics=new DisplayMetrics();
        d.getMetrics(metrics);
        int ww = metrics.widthPixels; 
        int hh = metrics.heightPixels;
        if(landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ww = Math.max(metrics.widthPixels, metrics.heightPixels);
            hh = Math.min(metrics.widthPixels, metrics.heightPixels);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hh = Math.max(metrics.widthPixels, metrics.heightPixels);
            ww = Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        rootLayout = new FrameLayout(this);
        int version = android.os.Build.VERSION.SDK_INT;
	    // RGB_565 matches the PixelFormat that GameView sets on its surface in surfaceCreated.
	    Bitmap.Config cfg = Bitmap.Config.RGB_565;
        audioPlayer = new AudioPlayer();
        gameView = new GameView(this, ww, hh, cfg);
        // Must run after gameView exists, because it hands m.g the SDK level, the frame size and
        // the same bitmap that drawRegion copies to the screen.
        m.g(version, ww, hh, gameView.getFrameBitmap(), new m());
        rootLayout.addView(gameView);
        // FrameLayout draws later children on top, so adding the banner after gameView places it
        // over the game, anchored to the bottom.
        overlayView = adView = new AdView(this);
        rootLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        // The delegate is set before Chartboost.onCreate so that callbacks from the first cache
        // requests reach chartboostDelegate.
        Chartboost.setDelegate(chartboostDelegate);
        Chartboost.onCreate(this);
        MobileCore.init(instance, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
        setContentView(rootLayout);
        
        // After one second the runnable caches all locations and asks for an interstitial. If none
        // is cached yet, the request is marked pending and shown when didCacheInterstitial fires.
        Handler timerHandler = new android.os.Handler();
        timerHandler.postDelayed(new Runnable() {
            public void run() {
            	if(instance != null){
            		cacheAds();
            		showInterstitialAd();
            	}
            }
        }, 1000);
    }
    public static void showAd()
    {
            showAnyAd();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(landscape) {
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setVisible(true);
            } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setVisible(false);
            }
        } else {
            if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setVisible(true);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setVisible(false);
            }
        }
    }
    @Override
    public void onDestroy() {
        // The AdView is destroyed only while overlayView is still set; both references are then
        // cleared so queued messages 1 and 2 become no-ops.
        if(overlayView!=null) {
            if(adView!=null) { adView.destroy(); adView=null; }
            overlayView=null;
        }
        Chartboost.onDestroy(this);
        // m.s receives code 7 with zero coordinates when the activity is destroyed, and instance
        // is cleared only after that call.
        m.s(7, 0, 0);
        instance = null;
        super.onDestroy();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels. Down sends code 1, up sends 2 and move sends
        // 3, and these three actions are consumed; any other action goes to the superclass.
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        if(action == MotionEvent.ACTION_MOVE) m.s(3, x, y);
        else if(action == MotionEvent.ACTION_DOWN) m.s(1, x, y);
        else if(action == MotionEvent.ACTION_UP) m.s(2, x, y);
        else return super.onTouchEvent(event);
        return true;
    }
    @Override
    public void onStart() {
        super.onStart();
        Chartboost.onStart(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        Chartboost.onPause(this);
        com.umeng.a.a_2.a(this);
        // Code 5 is sent on pause and when focus is lost, and code 6 on resume and when focus is
        // regained.
        m.s(5, 0, 0);
    }
    @Override
    public void onResume() {
        super.onResume();
        Chartboost.onResume(this);
        com.umeng.a.a_2.b(this);
        m.s(6, 0, 0);
    }
    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// The menu key is consumed and shows whichever ad is available, using showAnyAd's order.
    	if(keyCode == KeyEvent.KEYCODE_MENU) {
    		showAnyAd();
    		return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Needs a non-null instance; delegate callbacks reach it only while the activity is alive.
     */
    public static void finishActivity() {
    	instance.finish();
    }
    
    /**
     * Returns 1 once a track is playing, or 0 for an unsupported format or a track that fails to
     * initialize.
     */
    public static int startAudio(int rate, int channels, int bits, int bufferSize) {
        return audioPlayer.startPlayback(rate, channels, bits, bufferSize);
    }
    public static int writeAudio(short[] pcm, int length) {
        return audioPlayer.writePcm(pcm, length);
    }
    public static void stopAudio() {
        audioPlayer.stopPlayback();
    }
    /**
     * Frames are dropped silently when no GameView exists yet; GameView also skips drawing while
     * its surface is not ready.
     */
    public static void drawFrame(int left, int top, int right, int bottom) {
        if(gameView != null)
            gameView.drawRegion(left, top, right, bottom);
    }
    /**
     * Each command is posted with zero delay so the UI work runs on the handler's thread rather
     * than the caller's. Unknown commands are ignored, and the method always returns 1.
     */
    public static int handleCommand(String cmd) {
        if(cmd.equalsIgnoreCase("more")) { if(messageHandler!=null) messageHandler.sendEmptyMessageDelayed(6, 0); }
        else if(cmd.equalsIgnoreCase("showkeypad")) { if(messageHandler!=null) messageHandler.sendEmptyMessageDelayed(5, 0); }
        else if(cmd.equalsIgnoreCase("hidekeypad")) { if(messageHandler!=null) messageHandler.sendEmptyMessageDelayed(4, 0); }
        else if(cmd.equalsIgnoreCase("exit")) { if(messageHandler!=null) messageHandler.sendEmptyMessageDelayed(7, 0); }
        else if(cmd.equalsIgnoreCase("showinterstitial")) { if(messageHandler!=null) messageHandler.sendEmptyMessageDelayed(9, 0); }
        return 1;
    }
    public static int handleCommandWithValue(String cmd, String param) {
        // Any score posts message 3, so each reported score leads to showAd. A value that does not
        // parse as a number is treated as 0.
        if(cmd.equalsIgnoreCase("score")) { Double d = 0.0; try { d = Double.valueOf(param); } catch(NumberFormatException e) { d = Double.valueOf(0.0); } messageHandler.sendEmptyMessageDelayed(3, 0); }
        else if(cmd.equalsIgnoreCase("sound")) { if(param.equalsIgnoreCase("true")) audioPlayer.unmuteAudio(); else if(param.equalsIgnoreCase("false")) audioPlayer.muteAudio(); }
        else if(cmd.equalsIgnoreCase("ads")) { if(param.equalsIgnoreCase("true")) { if(messageHandler!=null) messageHandler.sendEmptyMessageDelayed(2, 0); } else if(param.equalsIgnoreCase("false")) { if(messageHandler!=null) messageHandler.sendEmptyMessageDelayed(1, 0); } }
        else if(cmd.equalsIgnoreCase("url")) {
            // Opens the URI with an ACTION_VIEW intent started from the current activity instance.
            Uri uri = Uri.parse(param);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
            instance.startActivity(launchBrowser);
        }
        return 1;
    }
    /**
     * Each file name selects its own private preferences store, and a missing key returns an empty
     * string.
     */
    public static String getPreference(String file, String key) {
        SharedPreferences settings = instance.getSharedPreferences(file, MODE_PRIVATE);
        return settings.getString(key, "");
    }
    public static int setPreference(String file, String key, String value) {
        SharedPreferences settings = instance.getSharedPreferences(file, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes the change synchronously before returning, so a getPreference call right
        // after it sees the new value.
        editor.commit();
        return 1;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onOptionsItemSelected(item);

        switch (item.getItemId())
        {
        case 0:
            break;
        case 1:
            break;
        }

        return true;
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // On every focus gain the banner is shown again through message 2, even if an earlier "ads
        // false" command had hidden it.
        if (hasFocus) {
        	m.s(6, 0, 0);
        	messageHandler.sendEmptyMessageDelayed(2, 0);
        }
        else {
        	m.s(5, 0, 0);
        }
        super.onWindowFocusChanged(hasFocus);
    }
    @Override
    public void onBackPressed() {
        // The code acts only when Chartboost did not use the back press itself. It then shows the
        // first available ad in the order rewarded video, interstitial, more apps, and sets
        // finishOnAdDismiss so that dismissing the ad closes the activity.
        if(!Chartboost.onBackPressed()) {
            if(Chartboost.hasRewardedVideo("Game Screen")) {
                finishOnAdDismiss=true;
                Chartboost.showRewardedVideo("Game Screen");
            } else if(Chartboost.hasInterstitial("Default")) {
                finishOnAdDismiss=true;
                Chartboost.showInterstitial("Default");
            } else if(Chartboost.hasMoreApps("Main Menu")) {
                finishOnAdDismiss=true;
                Chartboost.showMoreApps("Main Menu");
            } else {
            	// When the offer wall is ready, its confirmation callback shows the offer wall
            	// again without a callback and then finishes the activity; when it is not ready,
            	// the activity finishes at once.
            	if(MobileCore.isOfferwallReady()) {
            		MobileCore.showOfferWall(instance, new CallbackResponse(){
	            		@Override
	            		public void onConfirmation(CallbackResponse.TYPE type) {
	            			MobileCore.showOfferWall(instance, null);
	            			finishActivity();
	            		}
	            	});
            	} else {
        			instance.finish();
                }
            }
        }
    }
    /**
     * Copies the whole frame bitmap at the origin into a locked canvas. The rectangle passed to
     * drawRegion only limits which part of the surface is updated.
     */
    public final class GameView extends SurfaceView implements SurfaceHolder.Callback
    {
        private Bitmap frameBitmap;
        private SurfaceHolder holder;
        private int width;
        private int height;
        private int pixelFormat;
        /**
         * True only between surfaceCreated and surfaceDestroyed, and it stops drawRegion from
         * locking a surface that does not exist.
         */
        private boolean surfaceReady = false;
        public GameView(Context context, int canvas_width, int canvas_height, Bitmap.Config config)
        {
            super(context);
            width = canvas_width;
            height = canvas_height;
            pixelFormat = PixelFormat.RGB_565;
            holder = getHolder();
            holder.addCallback(this);
            frameBitmap = Bitmap.createBitmap(canvas_width, canvas_height, config);
        }
        public final void surfaceCreated(SurfaceHolder holder) {
            holder.setFormat(pixelFormat);
            surfaceReady = true;
        }

        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Redraws the full frame using the size given at construction; the new width and
            // height passed in are not used.
            drawRegion(0, 0, this.width, this.height);
        }

        public final void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
        }

        /**
         * Returns false when the surface is not ready or lockCanvas returns null, and true after
         * the frame has been posted.
         */
        public final boolean drawRegion(int left, int top, int right, int bottom) {
            if(surfaceReady) {
                Rect rect = new Rect(left, top, right, bottom);
                Canvas canvas = holder.lockCanvas(rect);
                if(canvas != null) {
                    canvas.drawBitmap(frameBitmap, 0.0F, 0.0F, null);
                    holder.unlockCanvasAndPost(canvas);
                    return true;
                }
            }
            return false;
        }

        public final Bitmap getFrameBitmap() {
            return frameBitmap;
        }
    }

    /**
     * Holds at most one AudioTrack; starting playback stops and releases any earlier track.
     */
    public final class AudioPlayer
    {
        private AudioTrack audioTrack;
        private PlaybackListener positionListener;
        private boolean muted = false;
        public AudioPlayer() {
            positionListener = new PlaybackListener();
        }

        /**
         * Accepts only 16-bit or 8-bit samples and one or two channels, and returns 0 for anything
         * else.
         */
        public final int startPlayback(int rate, int channels, int bits, int bufferSize) {

              //Stop previous track
              if(audioTrack != null) {
                    audioTrack.stop();
                    audioTrack.release();
              }

              int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
              int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

              //Choose audio format
              switch(bits)
              {
                 case 16:
                    audioFormat = AudioFormat.ENCODING_PCM_16BIT;
                    break;
                 case 8:
                    audioFormat = AudioFormat.ENCODING_PCM_8BIT;
                    break;

                 //Unsupported format
                 default:
                    return 0;
              }

              // 2 channels
              if(channels == 2)
                 channelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;

              // 1 channel
              else if(channels == 1)
                 channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;

              // unsupported channel count
              else
                 return 0;

              //get min buffer size for this format
              int minBufferSize = AudioTrack.getMinBufferSize(rate, channelConfig, audioFormat);

              // The notification period starts at 0x1000 frames and is recomputed only when the
              // buffer is raised to the minimum size. For 16-bit mono, where
              // CHANNEL_CONFIGURATION_MONO is 2, the divisor is 16*2*2/8 = 8, so a 4096-byte
              // minimum gives a period of 512.
              int positionNotificationPeriod = 0x1000;

              //adjust buffer if smaller
              if(bufferSize < minBufferSize) {
                 positionNotificationPeriod = minBufferSize / ((bits * 2 * channelConfig)/8);
                 bufferSize = minBufferSize;
              }

              //Make audio track
              audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, rate, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STREAM);

              //Setup position notificaiton
              audioTrack.setPlaybackPositionUpdateListener(positionListener);
              audioTrack.setPositionNotificationPeriod(positionNotificationPeriod);

              // A track that fails to initialize is released and dropped, and 0 is returned
              // instead of starting playback.
              if(audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                 audioTrack.release();
                 audioTrack = null;
                 return 0;
              }
              else {
                 audioTrack.play();
              }

              return 1;
        }
        /**
         * When audio is muted or the track is not playing, it reports all count samples as written
         * so the caller keeps going without sound. Otherwise it returns what AudioTrack.write
         * returns.
         */
        public final int writePcm(short[] pcm, int count) {
              //Make sure we are ready for playback
            if(muted == false) {
              if(audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    return audioTrack.write(pcm, 0, count);
              }
            }
              return count;
        }
        /**
         * Works when no track exists, and always leaves audioTrack null afterwards.
         */
        public final void stopPlayback() {
              if(audioTrack != null) {
                    audioTrack.stop();
                    audioTrack.release();
              }
              audioTrack = null;
        }
        public final void muteAudio() {
            muted = true;
        }
        public final void unmuteAudio() {
            muted = false;
        }

        /**
         * Both the marker and the periodic position callbacks call m.c, at the rate set by
         * setPositionNotificationPeriod.
         */
        private final class PlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener
        {
            public void onMarkerReached(AudioTrack track)
            {
                m.c();

            }

            public void onPeriodicNotification(AudioTrack track)
            {
                m.c();
            }

        }

   }
}
