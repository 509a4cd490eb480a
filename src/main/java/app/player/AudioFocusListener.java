package app.player;

import android.media.AudioManager;

import com.example.mp_test.others.services.PlayerService;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final PlayerService service;

   public AudioFocusListener(PlayerService service) {
      this.service = service;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      Intrinsics.checkNotNullParameter(service, "this$0");
      // Focus loss (-1, -2, -3) pauses playing playback and sets hasAudioFocus. A gain (1) toggles again
      // only while that flag is set. Other values are ignored.
      if(AudioManager.AUDIOFOCUS_LOSS != focusChange && AudioManager.AUDIOFOCUS_LOSS_TRANSIENT != focusChange && AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK != focusChange) {
         if(AudioManager.AUDIOFOCUS_GAIN == focusChange) {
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
