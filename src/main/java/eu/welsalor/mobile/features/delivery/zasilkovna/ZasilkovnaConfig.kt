/*
 * Supplies the API key, an optional language code and the country for pickup-point delivery.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna

import eu.welsalor.mobile.domain.model.country.CountryCode

interface ZasilkovnaConfig {

    val apiKey: String

    val languageCode: String?

    val countryCode: CountryCode
}
