// Stand-in for R8's shrunk name f8.b0_2: kotlinx.coroutines.Delay.
package f8

typealias b0_2 = kotlinx.coroutines.Delay
