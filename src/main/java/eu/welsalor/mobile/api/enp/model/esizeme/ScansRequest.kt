/*
 * Request body carrying a list of scan strings under the JSON key customer_scans.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScansRequest(
        /**
         * List of scans.
         */
        @Json(name = "customer_scans") val list: List<String>
)
