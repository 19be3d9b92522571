/*
 * Moshi model for a response that carries one required flag, isCartOneStepPossible.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OneStepCartResponse(
    @Json(name = "isCartOneStepPossible")
    val isCartOneStepPossible: Boolean
)
