/*
 * Wraps a Kotlin function as a LiveData Observer<Any?> that forwards each changed value to it;
 * equality and hash code follow the wrapped function, so adapters around one function compare
 * equal.
 */
package app.player.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackAdapter(val observerType: Int, val   callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p1: Any?) {
        callback.invoke(p1)
    }
    override fun getFunctionDelegate(): Function<*> = callback
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) callback == (other as CallbackAdapter).callback  else false
    }
    override fun hashCode(): Int {
        return callback.hashCode()
    } }
