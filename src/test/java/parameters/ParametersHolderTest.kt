/*
 * Checks that the parameters holder resolves values by type in positional order and falls back to
 * the first match of the type once the position no longer fits.
 */
package parameters

import org.junit.Assert.assertEquals
import org.junit.Test

class ParametersHolderTest {
    @Test
    fun resolvesByPositionThenFallsBackToTheFirstMatch() {
        val holder = ParametersHolder(mutableListOf("a", "b", 7))

        // The first three calls follow the positions 0, 1 and 2 in turn.
        assertEquals("a", holder.resolve(String::class))
        assertEquals("b", holder.resolve(String::class))
        // 7 resolves as an Int, the type asked for.
        assertEquals(7, holder.resolve(Int::class))
        // The index stays on the last value; a string is then found by the first-match fallback.
        assertEquals("a", holder.resolve(String::class))
    }
}
