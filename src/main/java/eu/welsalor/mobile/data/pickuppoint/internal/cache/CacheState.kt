/*
 * A cache slot is either Empty or Available, holding a value with its storage time.
 */
package eu.welsalor.mobile.data.pickuppoint.internal.cache

import org.threeten.bp.LocalDateTime

internal sealed interface CacheState<out C> {

    object Empty : CacheState<Nothing>

    data class Available<out C>(
        val cacheTime: LocalDateTime,
        val value: C
    ) : CacheState<C>
}
