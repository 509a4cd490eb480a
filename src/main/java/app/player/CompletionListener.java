/*
 * Moves to the next track when the MediaPlayer finishes, by calling skipTrack(true) on the service
 * it was built with.
 */
package app.player;

import android.media.MediaPlayer;

import com.example.mp_test.others.services.PlayerService;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   public final PlayerService service;

   public CompletionListener(PlayerService service) {
      this.service = service;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      Intrinsics.checkNotNullParameter(service, "this$0");
      service.skipTrack(true);
   }
}
