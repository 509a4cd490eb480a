/*
 * Stateless no-op listener; being an object, one shared instance serves every caller.
 */
package app.config

import com.example.mp_test.others.otherClasses.RemoteConfigValues

/** The listener of the second remote-config fetch: the values are already stored, so it does nothing. */
object RemoteConfigDefaults : (RemoteConfigValues?) -> Unit {
    override fun invoke(values: RemoteConfigValues?) {}
}
