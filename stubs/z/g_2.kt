// Stands for the app's own R8-merged comparator lambdas z.g_2 (kinds 5-8 ascending, 9-12 descending), handing on to the app's sorting.FileComparator (kind + 8).
package z

@Suppress("UNCHECKED_CAST")
fun g_2(kind: Int): Comparator<Any?> = sorting.FileComparator(kind + 8) as Comparator<Any?>
