// Temporary placeholder until src/main/java/app/callbacks/SongRenameCallback.kt compiles: signatures only.
package app.callbacks

class SongRenameCallback(@JvmField val capturedA: Any?, @JvmField val capturedB: Any?, @JvmField val capturedC: Any?, @JvmField val switchId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
