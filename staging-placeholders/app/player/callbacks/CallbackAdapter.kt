// Temporary placeholder until src/main/java/app/player/callbacks/CallbackAdapter.kt (partition B1) compiles: signatures only.
package app.player.callbacks

import androidx.lifecycle.Observer

class CallbackAdapter(val observerType: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
