/*
 * Holds event parameters that only Builder can create, since the constructor is private, and
 * copies each entry into the SDK's TrackerParams.
 */
package eu.welsalor.mobile.data.ixlera.common.analytics

import com.ixlera.sdk.event.TrackerParams

data class IxleraEventParams private constructor(
    private val params: Map<String, Any>,
) {
    data class Builder(
        private val params: MutableMap<String, Any> = mutableMapOf(),
    ) {
        fun put(key: String, value: Any): Builder {
            // A repeated key replaces the earlier value, so the last put wins.
            params[key] = value
            return this
        }

        fun build(): IxleraEventParams {
            return IxleraEventParams(params)
        }
    }
    fun toTrackerParams(): TrackerParams {
        return TrackerParams.Builder().apply {
            params.forEach { (key, value) -> add(key, value) }
        }.build()
    }
}
