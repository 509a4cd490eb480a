// Stand-in name: R8's shrunk name of androidx.core.util.Pools.SynchronizedPool, the real class.
package m0

typealias e_2 = androidx.core.util.Pools.SynchronizedPool<Any>
