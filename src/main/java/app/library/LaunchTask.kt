package app.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The data layer's tasks (app.ads loaders) are compiled suspend lambdas: Java classes implementing
 * Function2 that Kotlin does not take as a suspend block. This launches one as launch(block = ...)
 * does, in the scope's own context.
 */
fun CoroutineScope.launch(block: Function2<Any?, Any?, Any?>): Job = f8.w_2.D(this, null, block, 1)
