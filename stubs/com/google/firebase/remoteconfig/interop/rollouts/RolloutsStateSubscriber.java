// Stand-in for Firebase Remote Config's RolloutsStateSubscriber (not served by any registry): a listener for rollout changes; only named by library-internal branches.
package com.google.firebase.remoteconfig.interop.rollouts;

/**
 * Lacks Firebase's onRolloutsStateChanged callback.
 */
public interface RolloutsStateSubscriber {
}
