// Stand-in for kotlinx.coroutines.internal.callUndeliveredElementCatchingException (internal in kotlinx-coroutines-core), handed on to app.util.callOnUndeliveredElement.
package coroutines

import androidx.fragment.app.z_2

@Suppress("UNCHECKED_CAST")
fun <E> ((E) -> Unit).callUndeliveredElementCatchingException(element: E, undeliveredElementException: z_2?): z_2? =
    app.util.callOnUndeliveredElement(this as (Any?) -> Unit, element, undeliveredElementException)
