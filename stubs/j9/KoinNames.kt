// Stand-in name: R8's shrunk name of org.koin.core.qualifier.Qualifier, the real interface.
package j9

typealias a_2 = org.koin.core.qualifier.Qualifier
