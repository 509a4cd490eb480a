/*
 * Single-method callback interface for shake events, so it can be given as a lambda.
 */
package app.ads2;

/** Told when the device is shaken (the player service skips to the next track). */
public interface ShakeListener {
    void onShake();
}
