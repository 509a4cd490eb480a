// Stand-in names: R8's shrunk names of androidx.lifecycle classes used by app/util/AppUtilsKt.kt, each the real class.
package androidx.lifecycle

typealias u0_2 = ViewModel
typealias y0_2 = ViewModelStore
