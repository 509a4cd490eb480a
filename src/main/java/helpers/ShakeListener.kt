/*
 * Single-method callback; implementers put their response to a shake in onShake.
 */
package helpers

/** Told by ShakeDetector when the device is shaken. */
interface ShakeListener {
    fun onShake()
}
