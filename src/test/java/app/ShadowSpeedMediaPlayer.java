/*
 * Replaces MediaPlayer's playback-parameter calls for every test so that the object last set is
 * read back unchanged.
 */
package app;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's media player keeps the playback parameters it is given. Registered for every test in
 * robolectric.properties, so a player made in one test class has the same shadow in the next.
 */
@Implements(MediaPlayer.class)
public class ShadowSpeedMediaPlayer extends ShadowMediaPlayer {
    /**
     * Starts as a default PlaybackParams, so a get before any set returns that object; the setter
     * keeps whatever reference it receives.
     */
    PlaybackParams params = new PlaybackParams();

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
