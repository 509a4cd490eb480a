package app.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The data layer's tasks (app.ads loaders) are compiled suspend lambdas: Java classes implementing
 * Function2 that Kotlin does not take as a suspend block. This launches one as launch(block = ...)
 * does, in the scope's own context.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Function2<Any?, Any?, Any?>): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)
