package eu.welsalor.mobile.debugutils

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor

/**
 * Object providing additional debug interceptors; none are added here.
 */
object DebugInterceptors {
    /**
     * Both sets are always empty, so callers iterate them without adding any interceptors.
     */
    fun getExtraInterceptors(): Set<NetworkInterceptor> = setOf()

    fun getApplicationInterceptors() : Set<ApplicationInterceptor> = setOf()
}
