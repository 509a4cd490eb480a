// Stand-in names: R8's shrunk names of kotlin.coroutines.Continuation and CoroutineContext, the real types.
package p7

typealias d_2<T> = kotlin.coroutines.Continuation<T>
typealias h_2 = kotlin.coroutines.CoroutineContext
