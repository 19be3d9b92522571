/*
 * Maps market-configuration API responses into domain Market objects. toMarkets runs every config
 * response through toMarket, drops the ones that come back null, removes duplicate ids and throws
 * if nothing remains. toMarket reads the embedded settings list and fills each MarketConfig field
 * through small List<SettingEntity> readers. Each reader takes the first setting of its subtype
 * and either applies a default or throws ApiParseException when the value is required. toMarket
 * catches ApiParseException for one market, logs it and returns null, so a parse failure removes
 * only that market.
 */
package eu.welsalor.mobile.data.marketconfig.internal

import eu.welsalor.mobile.api.enp.model.marketConfig.AllMarketConfigsResponse
import eu.welsalor.mobile.api.enp.model.marketConfig.MarketConfigResponse
import eu.welsalor.mobile.api.enp.model.marketConfig.SettingEntity
import eu.welsalor.mobile.api.enp.model.marketConfig.VersionsResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.common.requireUrl
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.marketconfig.AlertLevel
import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo
import eu.welsalor.mobile.domain.model.marketconfig.DeliveryConfig
import eu.welsalor.mobile.domain.model.marketconfig.GooglePayPosIdAvailability
import eu.welsalor.mobile.domain.model.marketconfig.LegalConsentsPeriodicRequest
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.MarketLabel
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.model.marketconfig.ZasilkovnaAvailability
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.libraries.utils.version.AppVersion
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import timber.log.Timber
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * These are the values of the response's maintenance field that toMarketStatus maps to Outage and
 * Warning; any other value means no alert.
 */
private const val MARKET_STATUS_MAINTENANCE = 1
private const val MARKET_STATUS_WARNING = 2

/**
 * Disabled markets are kept only when forceAllowDisabledMarkets is true. A null configs list
 * becomes empty and so ends in the exception from requireMarketList. distinctBy keeps the first
 * market for each config id, e.g. ids [a, b, a] give the markets for a and b in that order.
 */
fun AllMarketConfigsResponse.toMarkets(
    forceAllowDisabledMarkets: Boolean,
    imageUrlResolver: ImageUrlResolver
) = configs.orEmpty()
    .mapNotNull { it.toMarket(forceAllowDisabledMarkets, imageUrlResolver) }
    .distinctBy { it.config.id }
    .requireMarketList()

/**
 * Throws instead of returning an empty list. toMarkets does not catch this exception, so it
 * reaches the caller.
 */
private fun List<Market>.requireMarketList() = apply {
    if (isEmpty()) {
        throw ApiParseException("config list is null or empty")
    }
}

/**
 * Returns null instead of throwing when a required part is missing or invalid. Only
 * ApiParseException is caught, so other exception types still propagate. forceEnable skips the
 * enabled check because the || short-circuits before isMarketEnabled runs. Otherwise
 * isMarketEnabled either returns true or throws, so every returned market has isEnabled true.
 */
fun MarketConfigResponse.toMarket(
    forceEnable: Boolean = false,
    imageUrlResolver: ImageUrlResolver,
) = try {
    // Each of the three nested levels is required; a null at any level rejects the market before
    // any setting is read.
    val embedded = embedded ?: throw ApiParseException("_embedded == null")
    val settings = embedded.settingsResponse ?: throw ApiParseException("settings == null")
    val elements =
        settings.settingEntities ?: throw ApiParseException("settings.elements == null")

    // Currency is read before the Market is built and throws if its code or symbol is missing.
    val currency = elements.getCurrency()
    // Arguments are evaluated in order, so the first failing required value decides the logged
    // message, starting with the label names and then id, website_id and the rest. A missing
    // website URL falls back to a fixed default, and a missing deliveries setting falls back to
    // DeliveryConfig(). isGuestUserPurchaseEnabled is the inverse of the purchase-only-with-login
    // flag, and legal consents default to Never.
    val market = Market(
        label = toMarketLabel(),
        iconUrl = getImageUrl(imageUrlResolver),
        config = MarketConfig(
            id = id.requireNotNullOrBlank("id"),
            isEnabled = forceEnable || isMarketEnabled(),
            langCode = getFirstLanguage(),
            websiteId = websiteId?.toInt() ?: throw ApiParseException("website_id == null"),
            websiteUrl = embedded.websiteResponse?.url ?: "https://shop.example",
            maintenance = toMarketStatus(),
            countryCode = elements.getCountryCode(),
            versions = embedded.versionsResponse.toAppVersionsInfo(),
            arePhysicalStoresAvailable = elements.areShopsAvailable(),
            isClubEnabled = elements.isClubEnabled(),
            isClubV2Enabled = elements.isClubV2Enabled(),
            isClubDelayEnabled = elements.isClubDelay(),
            clubLogoUrl = elements.getClubLogoUrl(),
            isEsizeMeEnabled = elements.isEsizeMeEnabled(),
            esizeMeSmsDigitsCount = elements.getEsizeMeSmsDigitsCount(),
            isVisualSearchEnabled = elements.isVisualSearchEnabled(),
            phonePrefix = elements.getPhonePrefix(),
            phoneFormatRule = elements.getPhoneFormatRule(),
            postCodeMask = elements.getPostCodeMask() ?: throw ApiParseException("Invalid post code mask"),
            currency = currency,
            ixleraKey = elements.getIxleraKey(),
            isContactInSettingsHidden = elements.getContactInSettingsHidden(),
            isOrderCommentEnabled = elements.getOrderCommentEnabled(),
            belneTraClientId = elements.getBelneTraClientId(),
            belneTraClientSecret = elements.getBelneTraClientSecret(),
            isEsizeMeScanner2dEnabled = elements.isEsizeMeScanner2dEnabled(),
            isOmsEnabled = elements.isOmsEnabled(),
            maxCartItemsCount = elements.getMaxCartItemsNumber(),
            maxCartValue = elements.getMaxCartValue(),
            zasilkovnaAvailability = elements.getZasilkovnaAvailability(),
            googlePayPosIdAvailability = elements.getGooglePayPosIdAvailability(),
            isPostcodeValidationEnabled = elements.isPostcodeValidationEnabled(),
            globalName = globalName.requireNotNullOrBlank("global_name"),
            loginOnFirstLaunch = elements.getLoginOnFirstLaunch(),
            numberOfStickers = elements.getNumberOfStickers(),
            isLoggingFromCartEnabled = elements.isLoginScreenCheckoutEnabled(),
            isPriceBeforeDiscountEnabled = elements.isPriceBeforeDiscount(),
            isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled = elements.isOmnibusPriceEnabled(),
            isNonSpecificViewsOmnibusEnabled = elements.isOmnibusPriceEverywhere(),
            isLastMonthLowestPriceCrossed = elements.isOmnibusPriceCrossed(),
            isTryOnEnabled = elements.isTryOnEnabled(),
            visualSearchId = elements.getVisualSearchId(),
            isLegalScreenEnabled = elements.isLegalScreenEnabled(),
            legalScreensSecretKey = elements.getLegalScreensSecretKey(),
            isOneClickToPayEnabled = elements.isOneClickToPayEnabled(),
            isIxleraRecommendationsEnabled = elements.isIxleraRecommendationsEnabled(),
            areFavoritesEnabled = elements.areFavoritesEnabled(),
            isCartCounterRefreshOnAppStartEnabled = elements.isCartCounterRefreshOnAppStartEnabled(),
            deliveryConfig = elements.getDeliveryConfig() ?: DeliveryConfig(),
            deliveryTrackingCompanies = elements.getDeliveryTrackingCompanies(),
            isGuestUserPurchaseEnabled = !elements.isPurchaseOnlyWithLoginEnabled(),
            useShortProductName = elements.isAkeneoProductNameEnabled(),
            isOmnibusPricePercentageStickerEnabled = elements.isOmnibusPricePercentageStickerEnabled(),
            isPriceBeforeDiscountPercentageStickerEnabled = elements.isPriceBeforeDiscountPercentageStickerEnabled(),
            isNewRegistrationEnabled = elements.isNewRegistrationEnabled(),
            isGiftcardEnabled = elements.isGiftcardEnabled(),
            legalConsentsPeriodicRequest = elements.getLegalConsentsPeriodicRequest(LegalConsentsPeriodicRequest.Never),
        )
    )
    market
} catch (e: ApiParseException) {
    // A market that cannot be parsed is skipped.
    Timber.d(e)
    // The failure is only logged at debug level, so the caller just sees a shorter list.
    null
}

/**
 * This is the pattern for every reader below: only the first setting of the subtype counts, later
 * duplicates are ignored, and a missing setting gives the default after ?:, here false.
 */
private fun List<SettingEntity>.isVisualSearchEnabled() =
    filterIsInstance<SettingEntity.VisualSearchEnabled>().firstOrNull()?.enabled ?: false

private fun List<SettingEntity>.isTryOnEnabled() =
    filterIsInstance<SettingEntity.IsTryOnEnabled>().firstOrNull()?.enabled ?: false

private fun List<SettingEntity>.isNewRegistrationEnabled() =
    filterIsInstance<SettingEntity.IsNewRegistrationEnabled>().firstOrNull()?.enabled ?: false

/**
 * Unlike most flags here, a missing setting defaults to true.
 */
private fun List<SettingEntity>.isIxleraRecommendationsEnabled() =
    filterIsInstance<SettingEntity.IsIxleraRecommendationsEnabled>().firstOrNull()?.enabled ?: true

private fun List<SettingEntity>.isEsizeMeEnabled() =
    filterIsInstance<SettingEntity.EsizeMeEnabled>().firstOrNull()?.enabled ?: false

/**
 * No default is applied; null passes through to MarketConfig when the setting is absent, and the
 * same holds for the client secret below.
 */
private fun List<SettingEntity>.getBelneTraClientId() =
    filterIsInstance<SettingEntity.BelneTraClientId>().firstOrNull()?.clientId

private fun List<SettingEntity>.getBelneTraClientSecret() =
    filterIsInstance<SettingEntity.BelneTraClientSecret>().firstOrNull()?.clientSecret

/**
 * A missing setting gives an empty list rather than null.
 */
fun List<SettingEntity>.getDeliveryTrackingCompanies() =
    filterIsInstance<SettingEntity.DeliveryTrackingCompanies>().firstOrNull()?.trackingCompanies
        ?: emptyList()

/**
 * A missing key becomes an empty string, not null and not an error.
 */
private fun List<SettingEntity>.getLegalScreensSecretKey() =
    filterIsInstance<SettingEntity.LegalScreensSecretKey>().firstOrNull()?.secretKey ?: ""

private fun List<SettingEntity>.isGiftcardEnabled() =
    filterIsInstance<SettingEntity.IsGiftcardEnabled>().firstOrNull()?.enabled ?: false

private fun List<SettingEntity>.isLegalScreenEnabled() =
    filterIsInstance<SettingEntity.IsLegalScreenEnabled>().firstOrNull()?.enabled ?: false

/**
 * This value is required: a missing setting or a null count throws via requireNotNull and drops
 * the market.
 */
private fun List<SettingEntity>.getEsizeMeSmsDigitsCount() =
    filterIsInstance<SettingEntity.EsizeMeSmsDigitsCount>().firstOrNull()?.smsDigitsCount.requireNotNull("esizeme_sms_digits")

/**
 * A missing limit falls back to Int.MAX_VALUE before being wrapped in Money, e.g. maxValue 500
 * gives Money.of(500).
 */
private fun List<SettingEntity>.getMaxCartValue() =
    (filterIsInstance<SettingEntity.MaxCartValue>().firstOrNull()?.maxValue ?: Int.MAX_VALUE).let { Money.of(it) }

/**
 * Accepts a null list and then returns defaultValue. A repeat time is used only when it converts
 * to an Int of at least 1: 30 gives Every(30), while 0 or a negative value gives defaultValue, as
 * a missing setting does. toMarket passes Never.
 */
fun List<SettingEntity>?.getLegalConsentsPeriodicRequest(
    defaultValue: LegalConsentsPeriodicRequest,
): LegalConsentsPeriodicRequest = this?.filterIsInstance<SettingEntity.LegalScreensRepeatTime>()?.firstOrNull()?.repeatTime?.let { raw ->
    raw.toInt().takeIf { it >= 1 }?.let { LegalConsentsPeriodicRequest.Every(it) } ?: defaultValue
} ?: defaultValue

/**
 * The contract lets callers treat the receiver as a non-null Int after this returns; otherwise it
 * throws ApiParseException that names the field.
 */
@OptIn(ExperimentalContracts::class)
private fun Int?.requireNotNull(name: String): Int {
    contract { returns() implies (this@requireNotNull != null) }
    return this ?: throw ApiParseException("$name is null")
}

/**
 * Null, empty and whitespace-only strings all throw, e.g. "  " fails. The returned string is not
 * trimmed.
 */
private fun String?.requireNotNullOrBlank(name: String): String {
    if (this == null || isBlank()) {
        throw ApiParseException("$name is null or blank")
    }
    return this
}

/**
 * A missing setting or a null scanner2dEnabled both give false.
 */
private fun List<SettingEntity>.isEsizeMeScanner2dEnabled() =
    filterIsInstance<SettingEntity.EsizeMeScanner2dEnabled>().firstOrNull()?.scanner2dEnabled
        ?: false

private fun List<SettingEntity>.isOmsEnabled() =
    filterIsInstance<SettingEntity.OmsEnabled>().firstOrNull()?.enabled ?: false

/**
 * toMarket inverts this into isGuestUserPurchaseEnabled, so a missing setting allows guest
 * purchase.
 */
fun List<SettingEntity>.isPurchaseOnlyWithLoginEnabled() =
    filterIsInstance<SettingEntity.IsPurchaseOnlyWithLoginEnabled>().firstOrNull()?.enabled
        ?: false

/**
 * Defaults to true when absent.
 */
private fun List<SettingEntity>.isCartCounterRefreshOnAppStartEnabled() =
    filterIsInstance<SettingEntity.IsCartCounterRefreshOnAppStartEnabled>().firstOrNull()?.enabled
        ?: true

/**
 * Returns null when the deliveries setting or its config is absent, and toMarket replaces that
 * with DeliveryConfig(). A present but null order or stickers value becomes empty, and sticker
 * keys are converted to Int with toInt.
 */
fun List<SettingEntity>.getDeliveryConfig(): DeliveryConfig? {
    val deliveryConfig = filterIsInstance<SettingEntity.DeliveriesData>()
        .firstOrNull()?.deliveryConfig ?: return null

    return DeliveryConfig(
        order = deliveryConfig.order.orEmpty(),
        stickers = deliveryConfig.stickers
            ?.mapKeys { it.key.toInt() }
            .orEmpty()
    )
}

/**
 * Defaults to true when absent, as do isOmnibusPriceEverywhere and isLoginScreenCheckoutEnabled.
 */
private fun List<SettingEntity>.isOmnibusPriceEnabled() =
    filterIsInstance<SettingEntity.OmnibusPrice>().firstOrNull()?.enabled ?: true

private fun List<SettingEntity>.isAkeneoProductNameEnabled() =
    filterIsInstance<SettingEntity.IsAkeneoProductNameEnabled>().firstOrNull()?.enabled ?: false

private fun List<SettingEntity>.isOmnibusPricePercentageStickerEnabled() =
    filterIsInstance<SettingEntity.IsOmnibusPricePercentageStickerEnabled>().firstOrNull()?.enabled
        ?: false

private fun List<SettingEntity>.isPriceBeforeDiscountPercentageStickerEnabled() =
    filterIsInstance<SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled>().firstOrNull()?.enabled
        ?: false

private fun List<SettingEntity>.isOneClickToPayEnabled() =
    filterIsInstance<SettingEntity.IsOneClickToPayEnabled>().firstOrNull()?.enabled
        ?: false

/**
 * Defaults to true when absent.
 */
private fun List<SettingEntity>.areFavoritesEnabled() = filterIsInstance<SettingEntity.AreFavoritesEnabled>().firstOrNull()?.enabled
    ?: true

private fun List<SettingEntity>.isOmnibusPriceCrossed() =
    filterIsInstance<SettingEntity.OmnibusPriceCrossed>().firstOrNull()?.crossed ?: false

private fun List<SettingEntity>.isOmnibusPriceEverywhere() =
    filterIsInstance<SettingEntity.OmnibusPriceEverywhere>().firstOrNull()?.everywhere ?: true

private fun List<SettingEntity>.isPriceBeforeDiscount() =
    filterIsInstance<SettingEntity.PriceBeforeDiscount>().firstOrNull()?.enabled ?: false

/**
 * Defaults to 8 items when the setting is absent.
 */
private fun List<SettingEntity>.getMaxCartItemsNumber() =
    filterIsInstance<SettingEntity.MaxCartItemsNumber>().firstOrNull()?.maxCartItems ?: 8

/**
 * Defaults to 3 when the setting is absent.
 */
private fun List<SettingEntity>.getNumberOfStickers() =
    filterIsInstance<SettingEntity.NumberOfStickers>().firstOrNull()?.stickerCount ?: 3

private fun List<SettingEntity>.isLoginScreenCheckoutEnabled() =
    filterIsInstance<SettingEntity.LoginScreenCheckout>().firstOrNull()?.enabled ?: true

private fun List<SettingEntity>.isPostcodeValidationEnabled() =
    filterIsInstance<SettingEntity.PostcodeValidationEnabled>().firstOrNull()?.enabled ?: false

/**
 * Nullable: for this reader and the two after it, absence stays null instead of getting a default.
 */
private fun List<SettingEntity>.getContactInSettingsHidden() =
    filterIsInstance<SettingEntity.ContactInSettingsHidden>().firstOrNull()?.hidden

private fun List<SettingEntity>.getLoginOnFirstLaunch() =
    filterIsInstance<SettingEntity.LoginOnFirstLaunch>().firstOrNull()?.enabled

private fun List<SettingEntity>.getOrderCommentEnabled() =
    filterIsInstance<SettingEntity.OrderCommentEnabled>().firstOrNull()?.enabled

private fun List<SettingEntity>.isClubEnabled() =
    filterIsInstance<SettingEntity.ClubEnabled>().firstOrNull()?.enabled ?: false

private fun List<SettingEntity>.isClubV2Enabled() =
    filterIsInstance<SettingEntity.ClubV2Enabled>().firstOrNull()?.enabled ?: false

private fun List<SettingEntity>.isClubDelay() =
    filterIsInstance<SettingEntity.ClubDelay>().firstOrNull()?.delay ?: false

/**
 * Only a present logo is converted with requireUrl; a missing one gives null.
 */
private fun List<SettingEntity>.getClubLogoUrl(): Url? =
    filterIsInstance<SettingEntity.ClubLogo>().firstOrNull()?.logo?.requireUrl()

/**
 * This key is required: a missing or blank key drops the market.
 */
private fun List<SettingEntity>.getIxleraKey() =
    filterIsInstance<SettingEntity.IxleraKey>().firstOrNull()?.key.requireNotNullOrBlank("ixleraKey")

private fun List<SettingEntity>.getVisualSearchId() =
    filterIsInstance<SettingEntity.VisualSearchId>().firstOrNull()?.searchId

/**
 * Returns null both when the setting is missing and when parseOrNull rejects it; toMarket turns
 * either case into an exception.
 */
private fun List<SettingEntity>.getPostCodeMask(): PostCodeMask? {
    val postCode = filterIsInstance<SettingEntity.PostCode>().firstOrNull()?.postCode
    return postCode?.let { PostCodeMask.parseOrNull(it) }
}

/**
 * The flag is inverted: shops count as available unless the setting is present and exactly true,
 * so a missing setting or a null value means available.
 */
private fun List<SettingEntity>.areShopsAvailable() =
    filterIsInstance<SettingEntity.ShopsUnavailable>().firstOrNull()?.unavailable != true

/**
 * The prefix is required; a missing or blank prefix drops the market.
 */
private fun List<SettingEntity>.getPhonePrefix() =
    filterIsInstance<SettingEntity.PhonePrefix>().firstOrNull()?.prefix.requireNotNullOrBlank("phone_prefix")

/**
 * let is called without a safe call, so createRule runs even when the mask is missing and then
 * receives null. The ?: substitutes EmptyMask only when createRule itself returns null. Min and
 * max lengths are read independently and either may be null.
 */
private fun List<SettingEntity>.getPhoneFormatRule(): PhoneFormatRule =
    filterIsInstance<SettingEntity.PhoneMask>().firstOrNull()?.mask.let { mask ->
        val minLength =
            filterIsInstance<SettingEntity.PhoneNumberMinLength>().firstOrNull()?.minLength
        val maxLength =
            filterIsInstance<SettingEntity.PhoneNumberMaxLength>().firstOrNull()?.maxLength

        PhoneFormatRule.createRule(mask, minLength, maxLength)
    } ?: PhoneFormatRule.EmptyMask

/**
 * Uppercased with Locale.ENGLISH so the result does not depend on the device locale, e.g. "cz"
 * becomes "CZ". A missing or blank code throws.
 */
private fun List<SettingEntity>.getCountryCode() =
    CountryCode(
        filterIsInstance<SettingEntity.CountryCode>().firstOrNull()?.countryCode
            .requireNotNullOrBlank("country_code")
            .uppercase(Locale.ENGLISH)
    )

/**
 * A missing, null or blank key gives Unavailable; any other value is wrapped unchanged in
 * Available.
 */
fun List<SettingEntity>.getZasilkovnaAvailability() =
    filterIsInstance<SettingEntity.ZasilkovnaApiKey>().firstOrNull()?.apiKey.let {
        if (it.isNotNullOrBlank()) {
            ZasilkovnaAvailability.Available(it)
        } else {
            ZasilkovnaAvailability.Unavailable
        }
    }

/**
 * Follows the same rule as getZasilkovnaAvailability, applied to the POS id setting.
 */
fun List<SettingEntity>.getGooglePayPosIdAvailability() =
    filterIsInstance<SettingEntity.GooglePayPosId>().firstOrNull()?.posId.let {
        if (it.isNotNullOrBlank()) {
            GooglePayPosIdAvailability.Available(it)
        } else {
            GooglePayPosIdAvailability.Unavailable
        }
    }

/**
 * A missing versions block gives null for both versions. Otherwise each version string is parsed
 * separately, so one unparseable value does not affect the other.
 */
private fun VersionsResponse?.toAppVersionsInfo() =
    if (this == null) {
        AppVersionsInfo(mandatoryAppVersion = null, optionalAppVersion = null)
    } else {
        AppVersionsInfo(
            mandatoryAppVersion = AppVersion.parseOrNull(minimalAppVersion),
            optionalAppVersion = AppVersion.parseOrNull(optionalAppVersion)
        )
    }

/**
 * Any value other than the two constants, including null, maps to None.
 */
fun MarketConfigResponse.toMarketStatus(): AlertLevel =
    when (maintenance) {
        MARKET_STATUS_MAINTENANCE -> AlertLevel.Outage
        MARKET_STATUS_WARNING -> AlertLevel.Warning
        else -> AlertLevel.None
    }

/**
 * A null or empty list throws, and so does a blank first entry. Only the first language is kept,
 * e.g. [pl, en] gives pl.
 */
private fun MarketConfigResponse.getFirstLanguage(): String {
    val langs = langCodes
    if (langs.isNullOrEmpty()) {
        throw ApiParseException("langs is null or empty")
    }
    return langs.firstOrNull().requireNotNullOrBlank("first lang")
}

/**
 * A missing image URL skips the resolver and is passed on as an empty string. A failed parse is
 * thrown by getOrThrow rather than returned.
 */
private fun MarketConfigResponse.getImageUrl(imageUrlResolver: ImageUrlResolver) =
    imageUrl?.let { imageUrlResolver.resolveThumbnailUrl(it) }.orEmpty()
        .let { Url.parse(it) }
        .getOrThrow()

// Fails parsing when the flag is missing or the market is disabled.
private fun MarketConfigResponse.isMarketEnabled(): Boolean {
    val enabled = isEnabled ?: throw ApiParseException("enabled == null")
    if (!enabled) {
        throw ApiParseException("enabled == false")
    }
    return enabled
}

/**
 * Both names are required, and a missing or blank one rejects the market. global_name is checked
 * again for MarketConfig.globalName.
 */
private fun MarketConfigResponse.toMarketLabel() =
    MarketLabel(
        globalName = globalName.requireNotNullOrBlank("global_name"),
        localName = localName.requireNotNullOrBlank("local_name")
    )

/**
 * Both values are required. The code is checked before the symbol, so when both are missing the
 * message names currencyCode.
 */
private fun List<SettingEntity>.getCurrency(): Currency {
    val currencySymbol = filterIsInstance<SettingEntity.CurrencySymbol>().firstOrNull()?.currencySymbol
    val currencyCode = filterIsInstance<SettingEntity.CurrencyCode>().firstOrNull()?.currencyCode

    return Currency(
        code = currencyCode.requireNotNullOrBlank("currencyCode"),
        symbol = currencySymbol.requireNotNullOrBlank("currency"),
    )
}
