/*
 * Closes PlayerScreen from a no-argument callback. Every mode first drops the held interstitial ad
 * and clears its loading flag. Mode 0 then opens SplashScreenFromPlayer before finishing, while
 * any other mode only finishes.
 */
package app.player.callbacks

import android.content.Intent
import com.example.mp_test.views.activities.PlayerScreen
import com.example.mp_test.views.activities.SplashScreenFromPlayer

class PlayerCloseAction(
    private val playerScreen: PlayerScreen,
    private val mode: Int
) :
    Function0<Unit> {
    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (mode) {
            0 -> {
                playerScreen.interstitialAd = null
                playerScreen.isInterstitialLoading = false
                // The splash activity is started before finish(), so it is already launched when
                // PlayerScreen goes away.
                playerScreen.startActivity(
                    Intent(
                        playerScreen, SplashScreenFromPlayer::class.java
                    )
                )
                playerScreen.finish()
            }

            else -> {
                playerScreen.interstitialAd = null
                playerScreen.isInterstitialLoading = false
                playerScreen.finish()
            }
        }
    }

}
