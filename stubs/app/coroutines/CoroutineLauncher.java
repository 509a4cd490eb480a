// Stand-in for R8's name of kotlinx.coroutines.BuildersKt.launch$default, as the app's Java calls it.
package app.coroutines;

public final class CoroutineLauncher {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) { return f8.w_2.D(scope, context, block, defaults); }
}
