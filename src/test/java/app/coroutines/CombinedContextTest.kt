/*
 * Checks lookup, key removal and printing on a nested combined coroutine context built with the
 * element first and the earlier context second.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    @Test
    fun elementIsNewestAndLeftHoldsTheEarlierOnes() {
        // Both levels hold a CoroutineName, and the lookup must return the outer, newer one.
        val context = CombinedContext(CoroutineName("new"), CombinedContext(Dispatchers.Unconfined, CoroutineName("old")))

        assertEquals("new", context[CoroutineName]?.name)
        assertSame(Dispatchers.Unconfined, context.minusKey(CoroutineName)[kotlin.coroutines.ContinuationInterceptor])
        // The printout runs from the innermost left element out to the newest.
        assertEquals("[CoroutineName(old), Dispatchers.Unconfined, CoroutineName(new)]", context.toString())
    }
}
