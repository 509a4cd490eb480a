// Stands for org.koin.androidx.viewmodel.factory.KoinViewModelFactory under R8's shrunk name, handing on to the real class.
package z8

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder

fun a_2(kClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>, scope: org.koin.core.scope.Scope, qualifier: org.koin.core.qualifier.Qualifier?, parameters: (() -> Any?)?) =
    KoinViewModelFactory(kClass, scope, qualifier, parameters?.let { { it() as ParametersHolder } })
