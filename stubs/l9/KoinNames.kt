// Stand-in name: R8's shrunk name of org.koin.core.scope.Scope, the real class.
package l9

typealias b_2 = org.koin.core.scope.Scope
