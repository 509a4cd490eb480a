// Stand-in for R8's name of kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), as the app's Java calls it.
package app.scopes;

public final class ScopeFactory {
    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }
}
