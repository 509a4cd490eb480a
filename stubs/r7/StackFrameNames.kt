// Stand-in name: R8's shrunk name of kotlin.coroutines.jvm.internal.CoroutineStackFrame, the real interface.
package r7

typealias d_2 = kotlin.coroutines.jvm.internal.CoroutineStackFrame
