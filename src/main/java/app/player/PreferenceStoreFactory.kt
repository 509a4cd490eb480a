/*
 * Lazy initializer that resolves one Koin dependency through the owner, with the type picked by
 * id; an unlisted id, such as the 13 that LanguagesScreenActivity passes, yields AppPreferences.
 */
package app.player

import android.content.ComponentCallbacks
import app.ads2.AppPreferences
import app.dialog.DialogHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.android.get

/** The lazies the screens inject from Koin; id picks the type (see the callers' field names). */
class PreferenceStoreFactory(private val owner: ComponentCallbacks, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        5, 7, 10, 17, 19 -> owner.get<DialogHelper>()
        9, 14 -> owner.get<FirebaseRemoteConfig>()
        else -> owner.get<AppPreferences>()
    }
}
