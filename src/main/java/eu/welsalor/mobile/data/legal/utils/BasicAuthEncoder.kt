/*
 * Builds a Basic auth value by Base64-encoding the lowercased country code and the email, joined
 * by a colon.
 */
package eu.welsalor.mobile.data.legal.utils

import android.util.Base64
import eu.welsalor.mobile.domain.model.country.CountryCode

class BasicAuthEncoder {

    fun encodeBasicAuth(countryCode: CountryCode, email: String): String {
        val regionCode = countryCode.value.lowercase()
        val stringData = "$regionCode:$email"
        val basicAuth = Base64.encodeToString(stringData.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        return basicAuth.trim()
    }
}
