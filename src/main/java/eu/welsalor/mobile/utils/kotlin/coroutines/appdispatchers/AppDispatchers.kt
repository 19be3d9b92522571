/*
 * Groups the main, IO and default coroutine dispatchers behind one injectable interface.
 */
package eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface AppDispatchers {
    val main: CoroutineDispatcher

    val io: CoroutineDispatcher

    val defaultDispatcher: CoroutineDispatcher
}
