// Stand-in name: R8's shrunk name of the permission helper's Permissions.Options (stubs/com/nabinbhandari), the same class.
package j7

typealias a_2 = com.nabinbhandari.android.permissions.Permissions.Options
