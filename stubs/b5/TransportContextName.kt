// Stand-in name: R8's shrunk name of datatransport's TransportContext, the real type.
package b5

typealias j_2 = com.google.android.datatransport.runtime.TransportContext
