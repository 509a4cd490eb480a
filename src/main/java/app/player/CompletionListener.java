package app.player;

import android.media.MediaPlayer;

import com.example.mp_test.others.services.PlayerService;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
   public final PlayerService service;

   public CompletionListener(PlayerService service) {
      this.service = service;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      o7.c_2.i(service, "this$0");
      service.skipTrack(true);
   }
}
