package app.ads2

import android.app.Activity

/**
 * Type 0 passes an Activity to callback and returns Unit. Any other type maps a Throwable.
 */
class GuardedCallback(
    private val type: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> {
            val activity = p1 as Activity
            callback.invoke(activity)
            Unit
        }
        else -> {
            val exception = p1 as Throwable
            // Keeps the mapped exception only if it carries the original message; any failure yields null
            runCatching {
                val result = callback.invoke(exception) as Throwable
                // Either form matches, for example a wrapper whose message is the original's
                // toString().
                val isSame = result.message == exception.message || result.message == exception.toString()
                if (isSame) result else null
            }.getOrNull()
        }
    }
}
