/*
 * Checks that the transform flow drops leading values while the predicate holds and then passes
 * every later value through.
 */
package flow

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TransformFlowTest {
    @Test
    fun dropsUntilThePredicateFailsThenPassesEverything() {
        // 1 and 2 are dropped, then 5 fails the predicate, so the later 1 and 2 pass even though
        // they are below 3.
        val flow = TransformFlow(flowOf(1, 2, 5, 1, 2)) { it < 3 }
        assertEquals(listOf(5, 1, 2), runBlocking { flow.toList() })
        // Each collection starts dropping again.
        assertEquals(listOf(5, 1, 2), runBlocking { flow.toList() })
    }
}
