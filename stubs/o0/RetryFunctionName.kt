// Stand-in name: R8's shrunk name of datatransport's retries.Function (the real type), its exception type fixed.
package o0

typealias d_2<I, R> = com.google.android.datatransport.runtime.retries.Function<I, R, java.io.IOException>
