/*
 * Defines the stored JSON shape of one market's configuration and converts it to and from the
 * domain MarketConfig. Reading goes through toMarketConfig, which parses stored strings and
 * numbers into typed values (alert level, country code, phone rule, post code mask, currency,
 * money) and replaces absent optional fields with defaults. Writing goes through the companion's
 * fromMarketConfig, which flattens those typed values back into strings, numbers and nullable
 * keys. Each field read in one direction has a counterpart written in the other, so adding or
 * renaming a field means changing the constructor and both methods together.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.domain.model.common.requireUrl
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import eu.welsalor.mobile.domain.model.marketconfig.DeliveryConfig
import eu.welsalor.mobile.domain.model.marketconfig.GooglePayPosIdAvailability
import eu.welsalor.mobile.domain.model.marketconfig.LegalConsentsPeriodicRequest
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.model.marketconfig.ZasilkovnaAvailability
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.money.Money

@JsonClass(generateAdapter = true)
internal data class MarketConfigStoreEntity(
    val id: String,
    val isEnabled: Boolean,
    val langCode: String,
    val countryCode: String,
    val websiteId: Int,
    val websiteUrl: String?,
    val maintenance: String,
    val appVersions: AppVersionsInfoStoreEntity,
    val arePhysicalStoresAvailable: Boolean?,
    val isClubEnabled: Boolean,
    val isClubV2Enabled: Boolean?,
    val isClubDelayEnabled: Boolean?,
    val clubLogoUrl: String?,
    val isEsizeMeEnabled: Boolean,
    val esizeMeSmsDigitsCount: Int?,
    val isVisualSearchEnabled: Boolean?,
    val phonePrefix: String,
    val phonePattern: String?,
    val phoneLengthRange: PhoneLengthRangeStoreEntity?,
    val postCodePattern: String,
    val currencySymbol: String,
    val currencyCode: String,
    val ixleraKey: String,
    val isContactInSettingsHidden: Boolean?,
    val isOrderCommentEnabled: Boolean?,
    val belneTraClientId: String?,
    val belneTraClientSecret: String?,
    val isEsizeMeScanner2dEnabled: Boolean?,
    val maxCartItemsCount: Int,
    val maxCartValue: Int?,
    val isOmsEnabled: Boolean?,
    val zasilkovnaApiKey: String?,
    val googlePayPosId: String?,
    val isPostcodeValidationEnabled: Boolean?,
    val globalName: String?,
    val loginOnFirstLaunch: Boolean?,
    val numberOfStickers: Int?,
    val isLoggingFromCartEnabled: Boolean?,
    val isPriceBeforeDiscountEnabled: Boolean?,
    val isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled: Boolean?,
    val isNonSpecificViewsOmnibusEnabled: Boolean?,
    val isLastMonthLowestPriceCrossed: Boolean?,
    val isTryOnEnabled: Boolean?,
    val visualSearchId: String?,
    val isLegalScreenFeatureEnabled: Boolean?,
    val legalScreensSecretKey: String?,
    @Json(name = "legalConsentsPeriodicRequest")
    val legalConsentsPeriodicRequest: LegalConsentsPeriodicRequest?,
    val isOneClickToPayEnabled: Boolean?,
    val isIxleraRecommendationsEnabled: Boolean?,
    val areFavoritesEnabled: Boolean?,
    val isCartCounterRefreshOnAppStartEnabled: Boolean?,
    val deliveryConfig: DeliveryConfigEntity?,
    val deliveryTrackingCompanies: List<Int>?,
    val isGuestUserPurchaseEnabled: Boolean?,
    val useShortProductName: Boolean?,
    val isOmnibusPricePercentageStickerEnabled: Boolean?,
    val isPriceBeforeDiscountPercentageStickerEnabled: Boolean?,
    val isNewRegistrationEnabled: Boolean?,
    val isGiftcardEnabled: Boolean?,
) {

    // Unknown values fall back to no maintenance
    private fun parseStatus(status: String): AlertLevel = when (status) {
        "outage" -> AlertLevel.Outage
        "warning" -> AlertLevel.Warning
        "none" -> AlertLevel.None
        else -> AlertLevel.None
    }

    // Builds the domain config in a single constructor call, so every field is resolved before any
    // caller sees it. Beyond the plain fallbacks, several fields are derived: maintenance goes
    // through parseStatus, so "outage" gives AlertLevel.Outage and a string such as "down" gives
    // AlertLevel.None. Each optional key or id becomes an Available wrapper when present and
    // Unavailable when null, so zasilkovnaApiKey "k1" gives Available(apiKey = "k1"). A missing
    // deliveryConfig becomes a DeliveryConfig() created with no arguments, and a null
    // legalScreensSecretKey becomes an empty string through orEmpty.
    fun toMarketConfig(): MarketConfig {
        // Both phone bounds come from this one value: when phoneLengthRange is null, min and max
        // are both passed as null and createRule has only phonePattern to work with. Whatever
        // createRule does with its three inputs, a null result is replaced by
        // PhoneFormatRule.EmptyMask, so the domain model always receives a phone rule.
        val parsedPhoneLengthRange = phoneLengthRange
        // Every nullable field is resolved to a concrete default here, so the domain model never
        // sees null for them. The defaults are not all false: isLoggingFromCartEnabled, the two
        // Omnibus flags, isIxleraRecommendationsEnabled, areFavoritesEnabled,
        // isCartCounterRefreshOnAppStartEnabled and isGuestUserPurchaseEnabled fall back to true.
        // esizeMeSmsDigitsCount falls back to 6 and numberOfStickers to 3. A missing maxCartValue
        // becomes Money.of(Int.MAX_VALUE), so there is no practical cap. postCodePattern is the
        // one field that can make this call throw: if PostCodeMask.parseOrNull returns null, the
        // !! raises a NullPointerException.
        return MarketConfig(
            id = id,
            isEnabled = isEnabled,
            langCode = langCode,
            websiteId = websiteId,
            websiteUrl = websiteUrl ?: "https://www.shop.example",
            maintenance = parseStatus(maintenance),
            countryCode = CountryCode(countryCode),
            versions = appVersions.toAppVersionsInfo(),
            arePhysicalStoresAvailable = arePhysicalStoresAvailable ?: false,
            isClubEnabled = isClubEnabled,
            isClubV2Enabled = isClubV2Enabled ?: false,
            isClubDelayEnabled = isClubDelayEnabled ?: false,
            clubLogoUrl = clubLogoUrl?.requireUrl(),
            isEsizeMeEnabled = isEsizeMeEnabled,
            esizeMeSmsDigitsCount = esizeMeSmsDigitsCount ?: 6,
            isVisualSearchEnabled = isVisualSearchEnabled ?: false,
            phonePrefix = phonePrefix,
            phoneFormatRule = PhoneFormatRule.createRule(
                phonePattern,
                parsedPhoneLengthRange?.min,
                parsedPhoneLengthRange?.max,
            ) ?: PhoneFormatRule.EmptyMask,
            postCodeMask = PostCodeMask.parseOrNull(postCodePattern)!!,
            currency = Currency(
                symbol = currencySymbol,
                code = currencyCode,
            ),
            ixleraKey = ixleraKey,
            isContactInSettingsHidden = isContactInSettingsHidden ?: false,
            isOrderCommentEnabled = isOrderCommentEnabled ?: false,
            belneTraClientId = belneTraClientId,
            belneTraClientSecret = belneTraClientSecret,
            isEsizeMeScanner2dEnabled = isEsizeMeScanner2dEnabled ?: false,
            isOmsEnabled = isOmsEnabled ?: false,
            maxCartItemsCount = maxCartItemsCount,
            maxCartValue = Money.of(maxCartValue ?: Int.MAX_VALUE),
            zasilkovnaAvailability = zasilkovnaApiKey
                ?.let { ZasilkovnaAvailability.Available(apiKey = it) } ?: ZasilkovnaAvailability.Unavailable,
            googlePayPosIdAvailability = googlePayPosId
                ?.let { GooglePayPosIdAvailability.Available(posId = it) } ?: GooglePayPosIdAvailability.Unavailable,
            isPostcodeValidationEnabled = isPostcodeValidationEnabled ?: false,
            globalName = globalName,
            loginOnFirstLaunch = loginOnFirstLaunch ?: false,
            numberOfStickers = numberOfStickers ?: 3,
            isLoggingFromCartEnabled = isLoggingFromCartEnabled ?: true,
            isPriceBeforeDiscountEnabled = isPriceBeforeDiscountEnabled ?: false,
            isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled = isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled ?: true,
            isNonSpecificViewsOmnibusEnabled = isNonSpecificViewsOmnibusEnabled ?: true,
            isLastMonthLowestPriceCrossed = isLastMonthLowestPriceCrossed ?: false,
            isTryOnEnabled = isTryOnEnabled ?: false,
            visualSearchId = visualSearchId,
            isLegalScreenEnabled = isLegalScreenFeatureEnabled ?: false,
            legalScreensSecretKey = legalScreensSecretKey.orEmpty(),
            legalConsentsPeriodicRequest = legalConsentsPeriodicRequest ?: LegalConsentsPeriodicRequest.Never,
            isOneClickToPayEnabled = isOneClickToPayEnabled ?: false,
            isIxleraRecommendationsEnabled = isIxleraRecommendationsEnabled ?: true,
            areFavoritesEnabled = areFavoritesEnabled ?: true,
            isCartCounterRefreshOnAppStartEnabled = isCartCounterRefreshOnAppStartEnabled ?: true,
            deliveryConfig = deliveryConfig?.toDeliveryConfig() ?: DeliveryConfig(),
            deliveryTrackingCompanies = deliveryTrackingCompanies ?: emptyList(),
            isGuestUserPurchaseEnabled = isGuestUserPurchaseEnabled ?: true,
            useShortProductName = useShortProductName ?: false,
            isOmnibusPricePercentageStickerEnabled = isOmnibusPricePercentageStickerEnabled ?: false,
            isPriceBeforeDiscountPercentageStickerEnabled = isPriceBeforeDiscountPercentageStickerEnabled ?: false,
            isNewRegistrationEnabled = isNewRegistrationEnabled ?: false,
            isGiftcardEnabled = isGiftcardEnabled ?: false,
        )
    }

    // Holds no state; it only exposes the reverse mapping, so callers can build an entity from a
    // domain config without an existing instance.
    companion object {

        /**
         * Writes each domain field back into its stored form. Typed values are unwrapped: the
         * country code to its value, the currency to symbol and code, the post code mask to its
         * pattern and maxCartValue to its value. The phone rule is split by subtype, so a Mask
         * fills only phonePattern, a LengthRange fills only phoneLengthRange, and any other rule,
         * EmptyMask included, leaves both null. Available wrappers store their key or id and
         * Unavailable stores null, which toMarketConfig reads back as Unavailable. When the config
         * came from toMarketConfig, its fallbacks are stored explicitly, so a null isClubV2Enabled
         * becomes a stored false.
         */
        fun fromMarketConfig(config: MarketConfig): MarketConfigStoreEntity = MarketConfigStoreEntity(
            id = config.id,
            isEnabled = config.isEnabled,
            langCode = config.langCode,
            countryCode = config.countryCode.value,
            websiteId = config.websiteId,
            websiteUrl = config.websiteUrl,
            maintenance = when (config.maintenance) {
                // This when has no else branch, so it must list every AlertLevel, and adding a
                // level stops compilation here until it gets a string. The strings have to match
                // those in parseStatus: a level written with a string parseStatus does not
                // recognise is read back as AlertLevel.None. Because unknown stored strings are
                // read as None, they are written back here as "none" after one read and write.
                AlertLevel.None -> "none"
                AlertLevel.Outage -> "outage"
                AlertLevel.Warning -> "warning"
            },
            appVersions = AppVersionsInfoStoreEntity.fromAppVersionsInfo(config.versions),
            arePhysicalStoresAvailable = config.arePhysicalStoresAvailable,
            isClubEnabled = config.isClubEnabled,
            isClubV2Enabled = config.isClubV2Enabled,
            isClubDelayEnabled = config.isClubDelayEnabled,
            clubLogoUrl = config.clubLogoUrl?.rawUrl,
            isEsizeMeEnabled = config.isEsizeMeEnabled,
            esizeMeSmsDigitsCount = config.esizeMeSmsDigitsCount,
            isVisualSearchEnabled = config.isVisualSearchEnabled,
            phonePrefix = config.phonePrefix,
            phonePattern = (config.phoneFormatRule as? PhoneFormatRule.Mask)?.pattern,
            phoneLengthRange = (config.phoneFormatRule as? PhoneFormatRule.LengthRange)
                ?.let(PhoneLengthRangeStoreEntity::fromLengthRange),
            postCodePattern = config.postCodeMask.pattern,
            currencySymbol = config.currency.symbol,
            currencyCode = config.currency.code,
            ixleraKey = config.ixleraKey,
            isContactInSettingsHidden = config.isContactInSettingsHidden,
            isOrderCommentEnabled = config.isOrderCommentEnabled,
            belneTraClientId = config.belneTraClientId,
            belneTraClientSecret = config.belneTraClientSecret,
            isEsizeMeScanner2dEnabled = config.isEsizeMeScanner2dEnabled,
            maxCartItemsCount = config.maxCartItemsCount,
            maxCartValue = config.maxCartValue.value,
            isOmsEnabled = config.isOmsEnabled,
            zasilkovnaApiKey = (config.zasilkovnaAvailability as? ZasilkovnaAvailability.Available)?.apiKey,
            googlePayPosId = (config.googlePayPosIdAvailability as? GooglePayPosIdAvailability.Available)?.posId,
            isPostcodeValidationEnabled = config.isPostcodeValidationEnabled,
            globalName = config.globalName,
            loginOnFirstLaunch = config.loginOnFirstLaunch,
            numberOfStickers = config.numberOfStickers,
            isLoggingFromCartEnabled = config.isLoggingFromCartEnabled,
            isPriceBeforeDiscountEnabled = config.isPriceBeforeDiscountEnabled,
            isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled = config.isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled,
            isNonSpecificViewsOmnibusEnabled = config.isNonSpecificViewsOmnibusEnabled,
            isLastMonthLowestPriceCrossed = config.isLastMonthLowestPriceCrossed,
            isTryOnEnabled = config.isTryOnEnabled,
            visualSearchId = config.visualSearchId,
            isLegalScreenFeatureEnabled = config.isLegalScreenEnabled,
            legalScreensSecretKey = config.legalScreensSecretKey,
            legalConsentsPeriodicRequest = config.legalConsentsPeriodicRequest,
            isOneClickToPayEnabled = config.isOneClickToPayEnabled,
            isIxleraRecommendationsEnabled = config.isIxleraRecommendationsEnabled,
            areFavoritesEnabled = config.areFavoritesEnabled,
            isCartCounterRefreshOnAppStartEnabled = config.isCartCounterRefreshOnAppStartEnabled,
            deliveryConfig = DeliveryConfigEntity.fromDeliveryConfig(config.deliveryConfig),
            deliveryTrackingCompanies = config.deliveryTrackingCompanies,
            isGuestUserPurchaseEnabled = config.isGuestUserPurchaseEnabled,
            useShortProductName = config.useShortProductName,
            isOmnibusPricePercentageStickerEnabled = config.isOmnibusPricePercentageStickerEnabled,
            isPriceBeforeDiscountPercentageStickerEnabled = config.isPriceBeforeDiscountPercentageStickerEnabled,
            isNewRegistrationEnabled = config.isNewRegistrationEnabled,
            isGiftcardEnabled = config.isGiftcardEnabled,
        )
    }
}
