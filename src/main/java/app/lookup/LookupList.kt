package app.lookup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import function.NoArgFunction
import parameters.ParametersHolder
import kotlin.reflect.KClass

class LookupList(source: NoArgFunction?, provider: MutableCreationExtras) : ParametersHolder(
valuesOf(
source
)) {

    @JvmField
    val provider: CreationExtras = provider

    override fun resolve(type: KClass<*>): Any? {
        // SavedStateHandle is built from the extras; every other type goes to the base lookup
        return if (type == SavedStateHandle::class) {
            provider.createSavedStateHandle()
        } else super.resolve(type)
    }

    private companion object {
        // Copies the values of the holder the source supplies, or starts empty
        fun valuesOf(source: NoArgFunction?): ArrayList<Any?> {
            // A source returning anything other than a ParametersHolder throws ClassCastException.
            // The list is a copy, so later edits leave the source holder untouched.
            return (source?.invoke() as ParametersHolder?)?.values?.let { ArrayList(it) } ?: ArrayList()
        }
    }
}
