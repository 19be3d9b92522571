package eu.welsalor.mobile

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Retrieve [CoroutineScope] that will be alive for app's lifetime.
 */
fun Context.applicationScope(): CoroutineScope =
    (applicationContext as CCCMobileApplication).applicationScope
