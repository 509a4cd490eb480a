/*
 * Singleton of mutable fields, all starting at 0, false or null, for the audio session, the effect
 * instances and UI flags.
 */
package k6

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb

/** Process-wide player state shared by the service, the equalizer screen and the rating prompt. */
object EqualizerState {
    @JvmField var audioSessionId = 0
    @JvmField var boosterEnabled = false
    @JvmField var equalizerActive = false
    @JvmField var trackChanged = false
    @JvmField var isRatingDialogShown = false
    @JvmField var equalizer: Equalizer? = null
    @JvmField var bassBoost: BassBoost? = null
    @JvmField var presetReverb: PresetReverb? = null

    // The same values under the names the player service and the rating dialog use.
    var sessionId by ::audioSessionId
    var enabled by ::boosterEnabled
    var eq1 by ::equalizer
    var eq2 by ::bassBoost
    var eq3 by ::presetReverb
    var isRatingDialogOpened by ::isRatingDialogShown
}
