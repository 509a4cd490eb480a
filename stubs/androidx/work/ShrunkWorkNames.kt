// Stand-in name: R8's shrunk name of androidx.work.WorkRequest, the real class.
package androidx.work

typealias r_2 = WorkRequest
