// Stand-in name: R8's shrunk name of androidx.room.RoomDatabase.Builder, the real class.
package t1

typealias x_2<T> = androidx.room.RoomDatabase.Builder<T>
