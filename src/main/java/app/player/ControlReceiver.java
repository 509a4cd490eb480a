/*
 * Turns broadcasts into PlayerService calls in one of two modes chosen by type. Type 0 reads a
 * "BC_TYPE" string extra and dispatches skipping, play/pause, seeking, loading a new file, the
 * sleep timer, shake detection on or off, and playback speed. Any other type switches on the
 * intent action for next, playPause, killService and previous. Every branch works directly on the
 * service's MediaPlayer, handler, view model and sensor fields, so these must be set up before a
 * broadcast arrives.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.CountDownTimer;

import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.services.PlayerService;

import app.ads2.SampleNode;
import app.ads2.SamplePool;
import app.ads2.SampleWindow;
import app.ads2.ShakeDetector;

import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ControlReceiver extends BroadcastReceiver {
   public final int type;
   public final PlayerService service;

   public ControlReceiver(PlayerService service, int type) {
      this.type = type;
      this.service = service;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(this.type) {
      case 0:
         // Type 0 ignores a null intent. Matching is case-sensitive, and a missing extra matches
         // no branch.
         if(intent != null) {
            if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "Play_Next_Track", false)) {
               service.skipTrack(true);
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "Play_Previous_Track", false)) {
               service.skipTrack(false);
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "playPause", false)) {
               service.togglePlayPause();
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "seekToProgress", false)) {
               // The same seek position is pushed to loadingLiveData after the seek, with 0 used
               // when the extra is missing.
               int position = intent.getIntExtra("seekTo", 0);
               service.mediaPlayer.seekTo(position);
               service.getPlayerViewModel().loadingLiveData.setValue(intent.getIntExtra("seekTo", 0));
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "forceRewind", false)) {
               service.seekTrack(true);
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "forceForward", false)) {
               service.seekTrack(false);
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "newMusicForcefully", false)) {
               // getFileFromIntent must return a file here. checkNotNull throws before any player
               // state is touched.
               Object file = AppUtilsKt.getFileFromIntent(intent);
               Intrinsics.checkNotNull(file);
               // currentFile is static, so the new file is current for the whole service before
               // playback restarts.
               PlayerService.currentFile = (FileToPlay)file;

               // Clears pending handler work, then stops and resets the player, which puts it back
               // in the idle state. An IllegalStateException from any of these steps is printed,
               // and the remaining steps are skipped. The restart below runs either way.
               stopPlayer: {
                  IllegalStateException failure;
                  handleFailure: {
                     try {
                        service.handler.removeCallbacksAndMessages(null);
                     } catch (IllegalStateException e) {
                        failure = e;
                        break handleFailure;
                     }

                     MediaPlayer player = service.mediaPlayer;

                     try {
                        player.stop();
                        player.reset();
                        break stopPlayer;
                     } catch (IllegalStateException e) {
                        failure = e;
                     }
                  }

                  failure.printStackTrace();
               }

               service.startPlayback();
               service.getPlayerViewModel().loadingLiveData.setValue(0);
               service.showNotification(23, true);
               service.updateMediaSession(true);
               service.loadQueue();
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "sleepTimer", false)) {
               // sleepTime is taken as milliseconds by SleepTimer. 0 cancels any running timer
               // without starting another, and errorsLiveData is cleared in both cases.
               int sleepTime = intent.getIntExtra("sleepTime", 0);
               CountDownTimer timer = service.sleepTimer;
               if(timer != null) {
                  timer.cancel();
               }

               if(sleepTime == 0) {
                  service.getPlayerViewModel().errorsLiveData.setValue(null);
               } else {
                  service.getPlayerViewModel().errorsLiveData.setValue(null);
                  SleepTimer sleepTimer = new SleepTimer(service, sleepTime);
                  sleepTimer.start();
                  service.sleepTimer = sleepTimer;
               }
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "shakeValueUpdate", false)) {
               // With shake on and a detector present, listening starts at the service's sensor
               // delay and the method returns. Shake on with no detector falls through to the stop
               // path, which does nothing when the detector is null.
               if(intent.getBooleanExtra("shake", false)) {
                  ShakeDetector detector = service.shakeDetector;
                  if(detector != null) {
                     SensorManager sensorManager = service.sensorManager;
                     Intrinsics.checkNotNull(sensorManager);
                     detector.startListening(sensorManager, service.sensorDelay);
                     return;
                  }
               }

               ShakeDetector detector = service.shakeDetector;
               // Stopping only runs while accelerometer is set. The stop below clears it, so a
               // repeated stop does nothing.
               if(detector != null && detector.accelerometer != null) {
                  SampleWindow window = detector.window;

                  // Return every queued sample to the pool, then stop listening
                  while(true) {
                     SampleNode node = window.head;
                     if(node == null) {
                        // With every node moved to the pool, tail, size and positiveCount are
                        // zeroed to match the empty head.
                        window.tail = null;
                        window.size = 0;
                        window.positiveCount = 0;
                        SensorManager sensorManager = detector.sensorManager;
                        Intrinsics.checkNotNull(sensorManager);
                        sensorManager.unregisterListener(detector, detector.accelerometer);
                        detector.sensorManager = null;
                        detector.accelerometer = null;
                        return;
                     }

                     // Each node is unlinked from the window head and linked in front of pool.head.
                     window.head = node.next;
                     SamplePool pool = window.pool;
                     node.next = pool.head;
                     pool.head = node;
                  }
               }
            } else if(StringsKt.equals(intent.getStringExtra("BC_TYPE"), "speedValueUpdate", false)) {
               // speed defaults to 1.0. A paused player is resumed before the new speed is set.
               float speed = intent.getFloatExtra("speed", 1.0F);
               MediaPlayer player = service.mediaPlayer;
               if(!player.isPlaying()) {
                  service.togglePlayPause();
               }

               try {
                  PlaybackParams playbackParams = player.getPlaybackParams();
                  Intrinsics.checkNotNullExpressionValue(playbackParams, "mediaPlayer.playbackParams");
                  playbackParams.setSpeed(speed);
                  player.setPlaybackParams(playbackParams);
               } catch (IllegalArgumentException e) {
                  return;
               } catch (IllegalStateException e) {
                  return;
               }
            }
         }
         return;
      default:
         // This mode needs non-null context and intent. A null or unknown action is ignored.
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(intent, "intent");
         String action = intent.getAction();
         if(action != null) {
            switch(action) {
            case "next": {
               service.skipTrack(true);
               return;
            }
            case "playPause": {
               service.togglePlayPause();
               return;
            }
            case "killService": {
               service.stopPlaybackService();
               return;
            }
            case "previous": {
               service.skipTrack(false);
               return;
            }
            }
         }
      }
   }
}
