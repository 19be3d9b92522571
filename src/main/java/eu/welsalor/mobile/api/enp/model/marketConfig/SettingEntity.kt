/*
 * Holds the typed values of market configuration settings as decoded from JSON with Moshi. Each
 * subtype wraps one property read from the object's "value" key, so a body like {"value": true}
 * becomes, for example, OmnibusPrice(enabled = true). No subtype carries a field naming which
 * setting it is, so the decoding code must already know the target subtype and pick its adapter.
 * The sealed parent lets callers match the subtypes in a when expression. Almost all properties
 * are nullable, so a missing or null "value" yields null instead of a parse error; the one
 * exception is the tracking companies list.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every subtype extends this class directly with a single constructor property. Adding a subtype
 * means each exhaustive when expression over SettingEntity must gain a branch for it, or that code
 * stops compiling.
 */
@JsonClass(generateAdapter = true)
sealed class SettingEntity {
    /**
     * Boolean properties accept only JSON true, false or null; a quoted string such as "true"
     * makes the generated adapter throw instead of converting it.
     */
    @JsonClass(generateAdapter = true)
    data class ShopsUnavailable(
        @Json(name = "value") val unavailable: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class OmnibusPriceEverywhere(
        @Json(name = "value") val everywhere: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class OmnibusPriceCrossed(
        @Json(name = "value") val crossed: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class OmnibusPrice(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    /**
     * String properties are kept exactly as sent; no trimming, case change or format check happens
     * at this level, so any validation of codes or symbols is left to the code that reads them.
     */
    @JsonClass(generateAdapter = true)
    data class CurrencyCode(
        @Json(name = "value") val currencyCode: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class CurrencySymbol(
        @Json(name = "value") val currencySymbol: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsGiftcardEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsNewRegistrationEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsPurchaseOnlyWithLoginEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class CountryCode(
        @Json(name = "value") val countryCode: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class PostCode(
        @Json(name = "value") val postCode: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class ClubDelay(
        @Json(name = "value") val delay: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class EsizeMeEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsOneClickToPayEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsIxleraRecommendationsEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class AreFavoritesEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class ClubEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class ClubV2Enabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class ClubLogo(
        @Json(name = "value") val logo: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsAkeneoProductNameEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class OrderCommentEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class PostcodeValidationEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class PriceBeforeDiscount(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class VisualSearchEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    /**
     * Int properties must be whole JSON numbers within Int range; a value such as 2.5 makes
     * decoding fail, since it cannot be read as an Int without loss.
     */
    @JsonClass(generateAdapter = true)
    data class MaxCartValue(
        @Json(name = "value") val maxValue: Int?
    ) : SettingEntity()

    /**
     * Nothing here sets a lower bound, so a count of zero or a negative number decodes as it
     * stands and any limit check belongs to the caller.
     */
    @JsonClass(generateAdapter = true)
    data class MaxCartItemsNumber(
        @Json(name = "value") val maxCartItems: Int?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsCartCounterRefreshOnAppStartEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class EsizeMeScanner2dEnabled(
        @Json(name = "value") val scanner2dEnabled: Boolean?
    ) : SettingEntity()

    /**
     * Decoded like the other Int settings; a missing key gives null, not a default digit count.
     */
    @JsonClass(generateAdapter = true)
    data class EsizeMeSmsDigitsCount(
        @Json(name = "value") val smsDigitsCount: Int?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class BelneTraClientId(
        @Json(name = "value") val clientId: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class BelneTraClientSecret(
        @Json(name = "value") val clientSecret: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class GooglePayPosId(
        @Json(name = "value") val posId: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class LegalScreensSecretKey(
        @Json(name = "value") val secretKey: String?
    ) : SettingEntity()

    /**
     * The number is stored raw with no unit attached, so whoever reads it decides how it is
     * interpreted.
     */
    @JsonClass(generateAdapter = true)
    data class LegalScreensRepeatTime(
        @Json(name = "value") val repeatTime: Int?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class ZasilkovnaApiKey(
        @Json(name = "value") val apiKey: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class NumberOfStickers(
        @Json(name = "value") val stickerCount: Int?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class PhoneMask(
        @Json(name = "value") val mask: String?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsOmnibusPricePercentageStickerEnabled(
        @Json(name = "value") val enabled: Boolean?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class PhonePrefix(
        @Json(name = "value") val prefix: String?
    ) : SettingEntity()

    /**
     * Minimum and maximum length are separate settings decoded independently; nothing here checks
     * that min is at most max, so min 9 with max 7 decodes without error.
     */
    @JsonClass(generateAdapter = true)
    data class PhoneNumberMinLength(
        @Json(name = "value") val minLength: Int?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class PhoneNumberMaxLength(
        @Json(name = "value") val maxLength: Int?
    ) : SettingEntity()

    @JsonClass(generateAdapter = true)
    data class OmsEnabled(
        @Json(name = "value") val enabled: Boolean?
    ): SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsPriceBeforeDiscountPercentageStickerEnabled(
        @Json(name = "value") val enabled: Boolean?
    ): SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsLegalScreenEnabled(
        @Json(name = "value") val enabled: Boolean?
    ): SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IsTryOnEnabled(
        @Json(name = "value") val enabled: Boolean?
    ): SettingEntity()

    @JsonClass(generateAdapter = true)
    data class VisualSearchId(
        @Json(name = "value") val searchId: String?
    ): SettingEntity()

    /**
     * One of several boolean flags decoded the same way; null means the key was absent or null,
     * which callers must tell apart from false.
     */
    @JsonClass(generateAdapter = true)
    data class LoginOnFirstLaunch(
        @Json(name = "value") val enabled: Boolean?
    ): SettingEntity()

    @JsonClass(generateAdapter = true)
    data class IxleraKey(
        @Json(name = "value") val key: String?
    ): SettingEntity()

    @JsonClass(generateAdapter = true)
    data class LoginScreenCheckout(
        @Json(name = "value") val enabled: Boolean?
    ): SettingEntity()

    /**
     * The "value" key here holds a nested object, decoded by the adapter for
     * DeliveryConfigResponse; an absent key or null gives null rather than an empty config.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveriesData(
        @Json(name = "value") val deliveryConfig: DeliveryConfigResponse?
    ): SettingEntity()

    /**
     * The one non-null property: an absent or null "value" makes the generated adapter throw
     * JsonDataException. An empty array decodes to an empty list, and every element must be an
     * Int, so one entry like 1.5 fails the whole setting.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryTrackingCompanies(
        @Json(name = "value") val trackingCompanies: List<Int>
    ): SettingEntity()

    /**
     * Decoded like the other nullable flags, so an absent key gives null rather than false.
     */
    @JsonClass(generateAdapter = true)
    data class ContactInSettingsHidden(
        @Json(name = "value") val hidden: Boolean?
    ): SettingEntity()
}
