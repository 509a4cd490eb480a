/*
 * Logs an ad-shown message at error level, or logs nothing, depending on the mode fixed when the
 * callback is built; the companion holds shared instances for modes 0, 3 and 4.
 */
package app.ads

import android.util.Log

class FullScreenLogCallback(private val mode: Int) : () -> Unit {
    override fun invoke() {
        runCallback()
    }

    private fun runCallback() {
        // Modes 0 and 3 do nothing, 1 and 2 log under one tag, and 4 or any other value logs under
        // a second tag.
        when (this.mode) {
            0 -> return
            1 -> {
                Log.e("dbcdbhsd", "onAdShowedFullScreenContent ")
            }

            2 -> {
                Log.e("dbcdbhsd", "onAdShowedFullScreenContent ")
            }

            3 -> return
            else -> {
                Log.e("ncjsnjcsn", "onAdShowedFullScreenContent")
            }
        }
    }

    companion object {
        @JvmField val ZERO_CALLBACK: FullScreenLogCallback = FullScreenLogCallback(0)
        @JvmField val THREE_CALLBACK: FullScreenLogCallback = FullScreenLogCallback(3)
        @JvmField val INSTANCE: FullScreenLogCallback = FullScreenLogCallback(4)
    }
}
