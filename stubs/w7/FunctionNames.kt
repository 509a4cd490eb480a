// Stand-in names: R8's shrunk names of kotlin.jvm.functions.Function0..3, the real function types.
package w7

typealias a_2<R> = () -> R
typealias l_2<P1, R> = (P1) -> R
typealias p_2<P1, P2, R> = (P1, P2) -> R
typealias q_2<P1, P2, P3, R> = (P1, P2, P3) -> R
