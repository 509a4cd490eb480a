package app.player;

import android.media.AudioManager;

import com.example.mp_test.others.models.FileToPlay;
import com.example.mp_test.others.services.PlayerService;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final PlayerService service;

   public AudioFocusListener(PlayerService service) {
      this.service = service;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      FileToPlay current = PlayerService.currentFile;
      PlayerService service = this.service;
      Intrinsics.checkNotNullParameter(service, "this$0");
      // Focus loss (-1, -2, -3) pauses playing playback and sets hasAudioFocus. A gain (1) toggles again
      // only while that flag is set. Other values are ignored.
      if(-1 != focusChange && -2 != focusChange && -3 != focusChange) {
         if(1 == focusChange) {
            if(service.hasAudioFocus) {
               service.togglePlayPause();
            }
         }
      } else if(service.mediaPlayer.isPlaying()) {
         service.togglePlayPause();
         service.hasAudioFocus = true;
      }

   }
}
