// Temporary placeholder until src/main/java/app/player/PreferenceStoreFactory.kt (partition A) compiles: signatures only.
package app.player

import android.content.ComponentCallbacks

class PreferenceStoreFactory(private val owner: ComponentCallbacks, private val id: Int) : () -> Any {
    override fun invoke(): Any = TODO()
}
