// Stand-in name: R8's shrunk name of androidx.work.impl.utils.EnqueueRunnable, the real class.
package q2

typealias d_2 = androidx.work.impl.utils.EnqueueRunnable
