/*
 * Counts down a sleep timer in one-second ticks and pushes the remaining time as text to the
 * player view model's errorsLiveData on every tick. When it finishes, it cancels the timer the
 * service holds, clears that text, stops and releases the MediaPlayer, and shuts down the playback
 * service.
 */
package app.player;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.example.mp_test.others.services.PlayerService;

import app.ads.LibraryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimer extends CountDownTimer {
   public final PlayerService service;

   public SleepTimer(PlayerService service, long millisInFuture) {
      // Ticks every 1000 ms, and millisInFuture is the full length of the countdown.
      super(millisInFuture, 1000L);
      this.service = service;
   }

   @Override
   public final void onFinish() {
      // Cancels whatever timer the service holds, which may be this one.
      CountDownTimer timer = service.sleepTimer;
      if(timer != null) {
         timer.cancel();
      }

      service.getPlayerViewModel().errorsLiveData.setValue(null);

      // An IllegalStateException from clearing the handler or from stopping the player is printed,
      // and stopPlaybackService still runs. After release the player cannot be used again.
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
               player.release();
               break stopPlayer;
            } catch (IllegalStateException e) {
               failure = e;
            }
         }

         failure.printStackTrace();
      }

      service.stopPlaybackService();
   }

   // Publishes the remaining time as [h:]mm:ss
   @Override
   public final void onTick(long millisUntilFinished) {
      LibraryRepository viewModel = this.service.getPlayerViewModel();
      String time = String.valueOf(millisUntilFinished);
      Intrinsics.checkNotNullParameter(time, "time");
      StringBuilder builder;
      if(time.isEmpty()) {
         time = "00000";
      }

      String text;
      try {
         // Example: 3,725,000 ms gives 3725 s, so hours is 1, minutes is (3725-3600)/60 = 2 and
         // seconds is 3725-(120+3600) = 5, shown as 1:02:05.
         long totalSeconds = Long.parseLong(time) / 1000L;
         long hours = totalSeconds / 3600L;
         long minutes = (totalSeconds - 3600L * hours) / 60L;
         long seconds = totalSeconds - (60L * minutes + 3600L * hours);
         // Hours appear only when positive. Minutes under 10 and seconds under 10 always get a
         // leading zero.
         if(hours > 0L) {
            if(minutes >= 10L) {
               if(seconds < 10L) {
                  builder = new StringBuilder();
                  builder.append(hours);
                  builder.append(':');
                  builder.append(minutes);
                  builder.append(":0");
               } else {
                  builder = new StringBuilder();
                  builder.append(hours);
                  builder.append(':');
                  builder.append(minutes);
                  builder.append(':');
               }
            } else if(seconds < 10L) {
               builder = new StringBuilder();
               builder.append(hours);
               builder.append(":0");
               builder.append(minutes);
               builder.append(":0");
            } else {
               builder = new StringBuilder();
               builder.append(hours);
               builder.append(":0");
               builder.append(minutes);
               builder.append(':');
            }
         } else if(minutes >= 10L) {
            if(seconds < 10L) {
               builder = new StringBuilder();
               builder.append(minutes);
               builder.append(":0");
            } else {
               builder = new StringBuilder();
               builder.append(minutes);
               builder.append(':');
            }
         } else if(seconds < 10L) {
            // Example: 65,400 ms gives 65 s, which is 1 minute and 5 seconds, shown as 01:05.
            builder = new StringBuilder("0");
            builder.append(minutes);
            builder.append(":0");
         } else {
            builder = new StringBuilder("0");
            builder.append(minutes);
            builder.append(':');
         }

         builder.append(seconds);
         text = builder.toString();
      } catch (Exception e) {
         // A parse failure shows "00" instead of a time.
         text = "00";
      }

      // This is the same field the timer clears on finish and the receiver clears when a timer is
      // set or cancelled.
      viewModel.errorsLiveData.setValue(text);
   }
}
