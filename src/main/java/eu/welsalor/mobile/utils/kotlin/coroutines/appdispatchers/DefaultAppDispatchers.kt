/*
 * Maps each dispatcher to the matching kotlinx Dispatchers singleton; each value is read once, at
 * construction.
 */
package eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultAppDispatchers : AppDispatchers {
    /**
     * The narrower MainCoroutineDispatcher type is visible only through this class, not through
     * AppDispatchers.
     */
    override val main: MainCoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
