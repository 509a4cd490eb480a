// Stands for Koin's org.koin.core.parameter.ParametersDefinition (a no-argument function that supplies a parameters holder).
package function

typealias NoArgFunction = () -> Any?
