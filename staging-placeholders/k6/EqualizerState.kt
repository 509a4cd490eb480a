// Temporary placeholder until src/main/java/k6/EqualizerState.kt (partition A) compiles: signatures only.
package k6

import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb

object EqualizerState {
    @JvmField var audioSessionId = 0
    @JvmField var boosterEnabled = false
    @JvmField var equalizerActive = false
    @JvmField var trackChanged = false
    @JvmField var isRatingDialogShown = false
    @JvmField var equalizer: Equalizer? = null
    @JvmField var bassBoost: BassBoost? = null
    @JvmField var presetReverb: PresetReverb? = null
    var sessionId by ::audioSessionId
    var enabled by ::boosterEnabled
    var eq1 by ::equalizer
    var eq2 by ::bassBoost
    var eq3 by ::presetReverb
}
