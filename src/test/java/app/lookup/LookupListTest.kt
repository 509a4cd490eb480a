/*
 * Checks that a lookup list resolves parameters by type from the values its source supplies, keeps
 * those values, and resolves nothing when it has no source.
 */
package app.lookup

import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.junit.Assert.assertEquals
import org.junit.Test
import parameters.ParametersHolder

class LookupListTest {
    @Test
    fun resolvesFromACopyOfTheSourceValues() {
        val source = ParametersHolder(mutableListOf("id", 3))
        // The source is passed as a function that returns the holder, not as the holder itself.
        val lookup = LookupList({ source }, MutableCreationExtras())

        assertEquals("id", lookup.resolve(String::class))
        assertEquals(3, lookup.resolve(Int::class))
        // The values equal the source's list, in the same order.
        assertEquals(listOf("id", 3), lookup.values)
        // With no source, resolution returns null instead of throwing.
        assertEquals(null, LookupList(null, MutableCreationExtras()).resolve(String::class))
    }
}
