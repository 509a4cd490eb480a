// Stand-in name: R8's shrunk name of datatransport's ClientMetrics, the real type.
package e5

typealias a_2 = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
