// TEMPORARY placeholder (staging only) for src/main/java/app/callbacks/ActivityCallback.kt until that file compiles; it is never copied over the real file.
package app.callbacks

class ActivityCallback(@JvmField val capturedValue: Any, @JvmField val switchId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
