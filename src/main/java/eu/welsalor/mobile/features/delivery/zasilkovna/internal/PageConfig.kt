/*
 * Groups the country code, a non-null language code and the API key.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal

import eu.welsalor.mobile.domain.model.country.CountryCode

internal data class PageConfig(
    val countryCode: CountryCode,
    val languageCode: String,
    val apiKey: String,
)
