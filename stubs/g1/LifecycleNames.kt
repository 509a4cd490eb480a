// Stand-in name: R8's shrunk name of androidx.lifecycle.viewmodel.CreationExtras, the real class.
package g1

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
