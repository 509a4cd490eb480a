package parameters

import kotlin.reflect.KClass

/**
 * DefinitionParameters - parameters used to inject custom values in a definition declaration
 *
 * @param _values the parameter values
 */
open class ParametersHolder(
    private val _values: MutableList<Any?> = mutableListOf()
) {
    val values: List<Any?> get() = _values

    private var index = 0
    // null: next value, else any match; true: next value only; false: any match
    private val  strategy : Boolean? = null

    fun firstOrNull(clazz: KClass<*>) : Any?{
        return _values.firstOrNull { clazz.isInstance(it) }
    }

    fun nextOrNull(clazz: KClass<*>): Any? {
        // A type mismatch returns null without moving the index.
        val v = _values[index].takeIf { clazz.isInstance(it) } ?: return null
        // The index stops at the last value, so matching calls then keep returning it, e.g. values
        // [a, b] give a, b, b.
        if (index < _values.lastIndex) index++
        return v
    }

    open fun resolve(clazz: KClass<*>) : Any? {
        // Keeps the _values[index] lookup in nextOrNull from running on an empty list.
        if (_values.isEmpty()) return null
        return when(strategy) {
            null -> nextOrNull(clazz) ?: firstOrNull(clazz)
            true -> nextOrNull(clazz)
            false -> firstOrNull(clazz)
        }
    }

    override fun toString(): String = "DefinitionParameters${_values.toList()}"

}
