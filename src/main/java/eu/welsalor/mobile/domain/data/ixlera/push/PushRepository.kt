/*
 * Suspend push registration; token and consent flag both default to null.
 */
package eu.welsalor.mobile.domain.data.ixlera.push

import eu.welsalor.mobile.utils.result.Result

interface PushRepository {
    suspend fun register(token: String? = null, didUserAgree: Boolean? = null): Result<Unit>
}
