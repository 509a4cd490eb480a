// Stand-in name: R8's shrunk name of kotlin.jvm.functions.Function4, the real function type.
package y1

typealias b_2<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
