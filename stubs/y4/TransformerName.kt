// Stand-in name: R8's shrunk name of datatransport's Transformer, the real type.
package y4

typealias d_2<T, U> = com.google.android.datatransport.Transformer<T, U>
