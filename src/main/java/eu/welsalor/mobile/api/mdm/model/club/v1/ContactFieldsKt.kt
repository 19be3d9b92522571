/*
 * Builds a map of the three contact values under snake_case JSON keys, in argument order.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

fun contactFields(
	email: String,
	phoneNumber: String,
	phoneCountryCode: String,
): Map<String, String> = mapOf(
		"email" to email,
		"phone_number" to phoneNumber,
		"phone_country_code" to phoneCountryCode
)
