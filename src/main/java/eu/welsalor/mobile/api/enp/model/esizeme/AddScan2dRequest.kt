/*
 * Holds the data sent to add a 2D scan: personal, contact and scan identifiers, shaped as a Moshi
 * data class whose constructor parameters each map to a snake_case JSON key.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is required and non-null except validUntil and newsletterAge, which may be null;
 * newsletterEmail, newsletterPhone and type are integers, the rest strings.
 */
@JsonClass(generateAdapter = true)
data class AddScan2dRequest(
    @Json(name = "birth_year")
    val birthYear: String,
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "gender")
    val gender: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "newsletter_email")
    val newsletterEmail: Int,
    @Json(name = "newsletter_phone")
    val newsletterPhone: Int,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "pin")
    val pin: String,
    @Json(name = "prefix_phone_number")
    val prefixPhoneNumber: String,
    @Json(name = "regulations_esizeme")
    val regulationsEsizeme: String,
    @Json(name = "safesize_scan_id")
    val safesizeScanId: String,
    @Json(name = "scanner_id")
    val scannerId: String,
    @Json(name = "size")
    val size: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "valid_until")
    val validUntil: String?,
    @Json(name = "newsletter_age")
    val newsletterAge: Int?
)
