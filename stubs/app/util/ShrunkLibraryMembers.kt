// Stand-ins for R8's shrunk names in app/util/AppUtilsKt.kt's copied library code: the kotlin.Function and kotlin.Pair
// types (a_2, e_2), and members of real library types under shrunk names, each handing on to the real member.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.util

import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

typealias a_2<R> = kotlin.Function<R>
typealias e_2 = Pair<String, Any?>

fun <P, R> ((P) -> R).c(p: P): R = invoke(p)

fun <E : CoroutineContext.Element> CoroutineContext.q(key: CoroutineContext.Key<E>): E? = get(key)
fun CoroutineContext.u(context: CoroutineContext): CoroutineContext = plus(context)
fun <R> CoroutineContext.z(initial: R, operation: (R, CoroutineContext.Element) -> R): R = fold(initial, operation)
fun CoroutineScope.f(): CoroutineContext = coroutineContext

fun Job.e(cause: java.util.concurrent.CancellationException?) = cancel(cause)
fun Job.P(onCancelling: Boolean, invokeImmediately: Boolean, handler: CompletionHandler): DisposableHandle = invokeOnCompletion(onCancelling, invokeImmediately, handler)

val org.koin.core.qualifier.Qualifier.a: String get() = value

val WorkManagerImpl.i: TaskExecutor get() = workTaskExecutor
fun TaskExecutor.c(runnable: Runnable) = executeOnTaskThread(runnable)
fun Logger.r(tag: String, message: String) = warning(tag, message)
