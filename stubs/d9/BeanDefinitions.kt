// Stand-in for R8's d9.a_2: the org.koin.core.definition.BeanDefinition constructor with R8's kind number (1 = Kind.Singleton, 2 = Kind.Factory), handed on to the real class.
@file:JvmName("a_2Kt")
package d9

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

fun a_2(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: Scope.(ParametersHolder) -> Any?, kind: Int) = BeanDefinition(scopeQualifier, primaryType, null, definition, if (kind == 1) Kind.Singleton else Kind.Factory, emptyList())
