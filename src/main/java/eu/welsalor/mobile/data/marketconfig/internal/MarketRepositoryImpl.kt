/*
 * Builds the app's market configuration from the remote market-config service. fetchMarketConfig
 * asks getMarket for the response of the market whose id is in MarketConfigStore. composeConfig
 * then merges that response with the stored config field by field: a response value wins when
 * present and usable, otherwise the stored value is kept. Because of this, the store must already
 * hold a config before fetchMarketConfig runs. fetchMarkets lists markets and uses
 * CartFeatureSet.showAllMarkets to choose the endpoint and whether to filter by language.
 * loadMarketConfig reads one fixed market straight from the response, with no merging.
 */
package eu.welsalor.mobile.data.marketconfig.internal

import eu.welsalor.mobile.api.enp.marketconfig.MarketConfigApi
import eu.welsalor.mobile.api.enp.model.marketConfig.MarketConfigResponse
import eu.welsalor.mobile.api.enp.model.marketConfig.SettingEntity
import eu.welsalor.mobile.api.enp.model.marketConfig.VersionsResponse
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.marketconfig.LanguageCode
import eu.welsalor.mobile.data.marketconfig.LanguageCodeRepository
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigApi as MarketRepository
import eu.welsalor.mobile.domain.model.common.requireUrl
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.libraries.utils.version.AppVersion
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.asFailure
import eu.welsalor.mobile.utils.result.asSuccess
import eu.welsalor.mobile.utils.result.fold
import eu.welsalor.mobile.utils.result.mapCatching
import java.util.Locale

/**
 * Implements the domain MarketConfigApi, imported under the alias MarketRepository so it does not
 * clash with the network MarketConfigApi that has the same simple name.
 */
internal class MarketRepositoryImpl(
    private val config: CartFeatureSet,
    private val service: MarketConfigApi,
    private val configStore: MarketConfigStore,
    private val supportedLanguagesProvider: LanguageCodeRepository,
    private val imageUrlResolver: ImageUrlResolver
) : MarketRepository {

    /**
     * Reads only the cached config and makes no network call; it is null whenever getCachedConfig
     * returns null.
     */
    override val baseUrl: String? get() = configStore.getCachedConfig()?.id

    /**
     * A failure from getMarket, which is only a 404, passes through unchanged. Any other service
     * error reaches composeConfig as an empty response, so fields the empty response lacks fall
     * back to the stored config.
     */
    override suspend fun fetchMarketConfig(): Result<MarketConfig> =
        getMarket().mapCatching { market -> composeConfig(market) }

    /**
     * Uses a fixed market id rather than the stored one and never touches configStore. If toMarket
     * yields null, error throws IllegalStateException inside the mapping step.
     */
    override suspend fun loadMarketConfig(): Result<MarketConfig> {
        return service
            // id of the Polish market
            .getMarketConfig("725591ab-9dfb-4a22-88f9-9ae9051ee772")
            .mapCatching { responseConfig ->
                responseConfig.toMarket(imageUrlResolver = imageUrlResolver)?.config
                    ?: error("Config was null")
            }
    }

    override suspend fun fetchMarkets(): Result<List<Market>> {

        // Read once here so the endpoint choice and the language filter below agree on one value
        // of the flag.
        val isAllMarketsFetchRequired = config.showAllMarkets

        return if (isAllMarketsFetchRequired) {
            service.getAllMarketConfigs()
        } else {
            service.getEnabledMarketConfigs()
        }.mapCatching { configs ->
            val supportedLangCodes =
                supportedLanguagesProvider.fetchLanguageCodes().map(LanguageCode::value)

            // without the all-markets mode only markets in a supported language are listed
            configs
                .toMarkets(config.showAllMarkets, imageUrlResolver)
                .filter { isAllMarketsFetchRequired || it.config.langCode in supportedLangCodes }
        }
    }


    /**
     * Each setting is found with firstOrNull on its SettingEntity subtype, so if a type appears
     * twice only the first entry counts. requireConfig is called here and again in
     * toPhoneFormatRule and toAppVersionsInfo, so all three read the stored config.
     */
    private suspend fun composeConfig(marketConfigResponse: MarketConfigResponse): MarketConfig {

        val current = configStore.requireConfig()
        val alwaysEnabled = config.showAllMarkets

        // The response id wins; otherwise the stored id is used.
        val id = marketConfigResponse.id
            ?: current.id.nullIfBlank()
            ?: current.id

        // When showAllMarkets is true the result is always true. For example, with the flag off
        // and a response isEnabled of null, the stored isEnabled is kept.
        val isEnabled = alwaysEnabled || (marketConfigResponse.isEnabled ?: current.isEnabled)

        // Only the first language code is checked. If it is unsupported, the stored langCode is
        // kept and later codes are ignored. For example, ["de", "pl"] with only "pl" supported
        // keeps the stored code.
        val langCode = marketConfigResponse.langCodes
            ?.firstOrNull()
            ?.isValidOrNull { supportedLanguagesProvider.isLanguageSupported(LanguageCode(it)) }
            ?: current.langCode

        val websiteId = marketConfigResponse.websiteId ?: current.websiteId
        val websiteUrl =
            marketConfigResponse.embedded?.websiteResponse?.url ?: current.websiteUrl
        // The whole response is converted to a market status only when its maintenance field is
        // non-null; a null maintenance keeps the stored status.
        val maintenance =
            marketConfigResponse.takeIf { it.maintenance != null }?.toMarketStatus()
                ?: current.maintenance
        // Each version is parsed on its own and falls back on its own; see toAppVersionsInfo.
        val appVersionInfo = toAppVersionsInfo(marketConfigResponse.embedded?.versionsResponse)

        // When this is null, every lookup below yields null, and each field falls back to the
        // stored config or to its helper's fallback.
        val responseSettings = marketConfigResponse.embedded?.settingsResponse?.settingEntities

        // Blank codes are ignored. Upper-casing with Locale.ENGLISH keeps the result independent
        // of the device locale, so "pl" always becomes "PL".
        val countryCode =
            (responseSettings?.firstOrNull { it is SettingEntity.CountryCode } as? SettingEntity.CountryCode)
                ?.countryCode
                ?.takeUnless { it.isBlank() }
                ?.uppercase(Locale.ENGLISH)
                ?.let(::CountryCode)
                ?: current.countryCode

        // Inverted: a ShopsUnavailable setting with unavailable = true gives
        // arePhysicalStoresAvailable = false.
        val arePhysicalStoresAvailable =
            (responseSettings?.firstOrNull { it is SettingEntity.ShopsUnavailable } as? SettingEntity.ShopsUnavailable)
                ?.unavailable
                ?.not()
                ?: current.arePhysicalStoresAvailable
        val isClubEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.ClubEnabled } as? SettingEntity.ClubEnabled)
                ?.enabled
                ?: current.isClubEnabled
        val isClubV2Enabled =
            (responseSettings?.firstOrNull { it is SettingEntity.ClubV2Enabled } as? SettingEntity.ClubV2Enabled)
                ?.enabled
                ?: current.isClubV2Enabled
        val isClubDelayEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.ClubDelay } as? SettingEntity.ClubDelay)
                ?.delay
                ?: current.isClubDelayEnabled
        val clubLogoUrl =
            (responseSettings?.firstOrNull { it is SettingEntity.ClubLogo } as? SettingEntity.ClubLogo)
                ?.logo
                ?.let(String::requireUrl)
                ?: current.clubLogoUrl
        val isEsizeMeEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.EsizeMeEnabled } as? SettingEntity.EsizeMeEnabled)
                ?.enabled
                ?: current.isEsizeMeEnabled
        val esizeMeSmsDigitsCount =
            (responseSettings?.firstOrNull { it is SettingEntity.EsizeMeSmsDigitsCount } as? SettingEntity.EsizeMeSmsDigitsCount)
                ?.smsDigitsCount
                ?: current.esizeMeSmsDigitsCount
        val isVisualSearchEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.VisualSearchEnabled } as? SettingEntity.VisualSearchEnabled)
                ?.enabled
                ?: current.isVisualSearchEnabled
        // The mask and both length limits are resolved together, so the stored rule is either kept
        // whole or replaced whole.
        val phoneFormatRule = toPhoneFormatRule(responseSettings)
        // A mask that parseOrNull rejects keeps the stored mask instead of clearing it.
        val postCodeMask =
            (responseSettings?.firstOrNull { it is SettingEntity.PostCode } as? SettingEntity.PostCode)
                ?.postCode
                ?.let { PostCodeMask.parseOrNull(it) }
                ?: current.postCodeMask

        // nullIfBlank is an extension on String?, so it is called without a safe call and treats a
        // missing prefix and a blank prefix the same way.
        val phonePrefix =
            (responseSettings?.firstOrNull { it is SettingEntity.PhonePrefix } as? SettingEntity.PhonePrefix)
                ?.prefix
                .nullIfBlank()
                ?: current.phonePrefix

        // Symbol and code fall back separately, so the new Currency can pair a response symbol
        // with the stored code.
        val currencySymbol =
            (responseSettings?.firstOrNull { it is SettingEntity.CurrencySymbol } as? SettingEntity.CurrencySymbol)
                ?.currencySymbol
                ?: current.currency.symbol

        val currencyCode =
            (responseSettings?.firstOrNull { it is SettingEntity.CurrencyCode } as? SettingEntity.CurrencyCode)
                ?.currencyCode
                ?: current.currency.code

        // For example, a response with only CurrencySymbol "zł" keeps current.currency.code as the
        // code.
        val currency = Currency(symbol = currencySymbol, code = currencyCode)

        val ixleraKey =
            (responseSettings?.firstOrNull { it is SettingEntity.IxleraKey } as? SettingEntity.IxleraKey)
                ?.key
                .nullIfBlank()
                ?: current.ixleraKey
        val contactInSettingsHidden =
            (responseSettings?.firstOrNull { it is SettingEntity.ContactInSettingsHidden } as? SettingEntity.ContactInSettingsHidden)
                ?.hidden
                ?: current.isContactInSettingsHidden
        val orderCommentEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.OrderCommentEnabled } as? SettingEntity.OrderCommentEnabled)
                ?.enabled
                ?: current.isOrderCommentEnabled
        val belneTraClientId =
            (responseSettings?.firstOrNull { it is SettingEntity.BelneTraClientId } as? SettingEntity.BelneTraClientId)
                ?.clientId
                .nullIfBlank()
                ?: current.belneTraClientId
        val belneTraClientSecret =
            (responseSettings?.firstOrNull { it is SettingEntity.BelneTraClientSecret } as? SettingEntity.BelneTraClientSecret)
                ?.clientSecret
                .nullIfBlank()
                ?: current.belneTraClientSecret
        val isEsizeMeScanner2dEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.EsizeMeScanner2dEnabled } as? SettingEntity.EsizeMeScanner2dEnabled)
                ?.scanner2dEnabled
                ?: current.isEsizeMeScanner2dEnabled
        val maxCartItems =
            (responseSettings?.firstOrNull { it is SettingEntity.MaxCartItemsNumber } as? SettingEntity.MaxCartItemsNumber)
                ?.maxCartItems
                ?: current.maxCartItemsCount
        val maxCartValue =
            (responseSettings?.firstOrNull { it is SettingEntity.MaxCartValue } as? SettingEntity.MaxCartValue)
                ?.maxValue
                ?.let { Money.of(it.toInt()) }
                ?: current.maxCartValue
        val isOmsEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.OmsEnabled } as? SettingEntity.OmsEnabled)
                ?.enabled
                ?: current.isOmsEnabled
        // Only the presence of this entity is checked here. Its presence decides whether
        // availability is recomputed from the whole settings list or kept from the stored config.
        val zasilkovnaApiKey =
            responseSettings?.firstOrNull { it is SettingEntity.ZasilkovnaApiKey } as? SettingEntity.ZasilkovnaApiKey
        // In the else branch, zasilkovnaApiKey is non-null, which is only possible when
        // responseSettings is non-null, so the plain call is reached only with a list.
        val zasilkovnaAvailability =
            if (zasilkovnaApiKey == null) current.zasilkovnaAvailability
            else responseSettings.getZasilkovnaAvailability()
        // Same presence check as above: this entity decides whether availability is recomputed
        // from all settings.
        val googlePayPosId =
            responseSettings?.firstOrNull { it is SettingEntity.GooglePayPosId } as? SettingEntity.GooglePayPosId
        val googlePayPosIdAvailability =
            if (googlePayPosId == null) current.googlePayPosIdAvailability
            else responseSettings.getGooglePayPosIdAvailability()
        val isPostcodeValidationEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.PostcodeValidationEnabled } as? SettingEntity.PostcodeValidationEnabled)
                ?.enabled
                ?: current.isPostcodeValidationEnabled
        val globalName = marketConfigResponse.globalName ?: current.globalName
        val loginOnFirstLaunch =
            (responseSettings?.firstOrNull { it is SettingEntity.LoginOnFirstLaunch } as? SettingEntity.LoginOnFirstLaunch)
                ?.enabled
                ?: current.loginOnFirstLaunch
        val numberOfStickers =
            (responseSettings?.firstOrNull { it is SettingEntity.NumberOfStickers } as? SettingEntity.NumberOfStickers)
                ?.stickerCount
                ?: current.numberOfStickers
        val loginScreenCheckout =
            (responseSettings?.firstOrNull { it is SettingEntity.LoginScreenCheckout } as? SettingEntity.LoginScreenCheckout)
                ?.enabled
                ?: current.isLoggingFromCartEnabled
        val priceBeforeDiscount =
            (responseSettings?.firstOrNull { it is SettingEntity.PriceBeforeDiscount } as? SettingEntity.PriceBeforeDiscount)
                ?.enabled
                ?: current.isPriceBeforeDiscountEnabled
        val omnibusPrice =
            (responseSettings?.firstOrNull { it is SettingEntity.OmnibusPrice } as? SettingEntity.OmnibusPrice)
                ?.enabled
                ?: current.isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled
        val omnibusPriceEverywhere =
            (responseSettings?.firstOrNull { it is SettingEntity.OmnibusPriceEverywhere } as? SettingEntity.OmnibusPriceEverywhere)
                ?.everywhere
                ?: current.isNonSpecificViewsOmnibusEnabled
        val omnibusPriceCrossed =
            (responseSettings?.firstOrNull { it is SettingEntity.OmnibusPriceCrossed } as? SettingEntity.OmnibusPriceCrossed)
                ?.crossed
                ?: current.isLastMonthLowestPriceCrossed
        val isTryOnEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsTryOnEnabled } as? SettingEntity.IsTryOnEnabled)
                ?.enabled
                ?: current.isTryOnEnabled
        val visualSearchId =
            (responseSettings?.firstOrNull { it is SettingEntity.VisualSearchId } as? SettingEntity.VisualSearchId)
                ?.searchId
                ?: current.visualSearchId
        val isLegalScreenEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsLegalScreenEnabled } as? SettingEntity.IsLegalScreenEnabled)
                ?.enabled
                ?: current.isLegalScreenEnabled
        val legalScreensSecretKey =
            (responseSettings?.firstOrNull { it is SettingEntity.LegalScreensSecretKey } as? SettingEntity.LegalScreensSecretKey)
                ?.secretKey
                ?: current.legalScreensSecretKey
        // Called without a safe call, so the extension receives a nullable list and applies the
        // stored value as its own fallback.
        val legalConsentsPeriodicRequest = responseSettings
            .getLegalConsentsPeriodicRequest(current.legalConsentsPeriodicRequest)
        val isOneClickToPayEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsOneClickToPayEnabled } as? SettingEntity.IsOneClickToPayEnabled)
                ?.enabled
                ?: current.isOneClickToPayEnabled
        val isIxleraRecommendationsEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsIxleraRecommendationsEnabled } as? SettingEntity.IsIxleraRecommendationsEnabled)
                ?.enabled
                ?: current.isIxleraRecommendationsEnabled
        val areFavoritesEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.AreFavoritesEnabled } as? SettingEntity.AreFavoritesEnabled)
                ?.enabled
                ?: current.areFavoritesEnabled
        val isCartCounterRefreshOnAppStartEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsCartCounterRefreshOnAppStartEnabled } as? SettingEntity.IsCartCounterRefreshOnAppStartEnabled)
                ?.enabled
                ?: current.isCartCounterRefreshOnAppStartEnabled
        // Falls back to the stored delivery config both when there are no settings and when
        // getDeliveryConfig returns null.
        val deliveryConfig = responseSettings
            ?.getDeliveryConfig() ?: current.deliveryConfig
        val deliveryTrackingCompanies =
            (responseSettings?.firstOrNull { it is SettingEntity.DeliveryTrackingCompanies } as? SettingEntity.DeliveryTrackingCompanies)
                ?.trackingCompanies
                ?: current.deliveryTrackingCompanies
        // Inverted: IsPurchaseOnlyWithLoginEnabled with enabled = true gives
        // isGuestUserPurchaseEnabled = false.
        val isGuestUserPurchaseEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsPurchaseOnlyWithLoginEnabled } as? SettingEntity.IsPurchaseOnlyWithLoginEnabled)
                ?.enabled
                ?.not()
                ?: current.isGuestUserPurchaseEnabled
        // The setting type and the config field have different names; this lookup feeds
        // useShortProductName.
        val isUseShortProductName =
            (responseSettings?.firstOrNull { it is SettingEntity.IsAkeneoProductNameEnabled } as? SettingEntity.IsAkeneoProductNameEnabled)
                ?.enabled
                ?: current.useShortProductName
        val isOmnibusPricePercentageStickerEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsOmnibusPricePercentageStickerEnabled } as? SettingEntity.IsOmnibusPricePercentageStickerEnabled)
                ?.enabled
                ?: current.isOmnibusPricePercentageStickerEnabled
        val isPriceBeforeDiscountPercentageStickerEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled } as? SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled)
                ?.enabled
                ?: current.isPriceBeforeDiscountPercentageStickerEnabled
        val isNewRegistrationEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsNewRegistrationEnabled } as? SettingEntity.IsNewRegistrationEnabled)
                ?.enabled
                ?: current.isNewRegistrationEnabled
        val isGiftcardEnabled =
            (responseSettings?.firstOrNull { it is SettingEntity.IsGiftcardEnabled } as? SettingEntity.IsGiftcardEnabled)
                ?.enabled
                ?: current.isGiftcardEnabled

        // Every merged value is passed by name. A new setting needs both a lookup above and an
        // argument here to reach the config.
        return MarketConfig(
            id = id,
            isEnabled = isEnabled,
            langCode = langCode,
            websiteId = websiteId,
            websiteUrl = websiteUrl,
            maintenance = maintenance,
            countryCode = countryCode,
            versions = appVersionInfo,
            arePhysicalStoresAvailable = arePhysicalStoresAvailable,
            isClubEnabled = isClubEnabled,
            isClubV2Enabled = isClubV2Enabled,
            isClubDelayEnabled = isClubDelayEnabled,
            clubLogoUrl = clubLogoUrl,
            isEsizeMeEnabled = isEsizeMeEnabled,
            esizeMeSmsDigitsCount = esizeMeSmsDigitsCount,
            isVisualSearchEnabled = isVisualSearchEnabled,
            phonePrefix = phonePrefix,
            phoneFormatRule = phoneFormatRule,
            postCodeMask = postCodeMask,
            currency = currency,
            ixleraKey = ixleraKey,
            isContactInSettingsHidden = contactInSettingsHidden,
            isOrderCommentEnabled = orderCommentEnabled,
            belneTraClientId = belneTraClientId,
            belneTraClientSecret = belneTraClientSecret,
            isEsizeMeScanner2dEnabled = isEsizeMeScanner2dEnabled,
            isOmsEnabled = isOmsEnabled,
            maxCartItemsCount = maxCartItems,
            maxCartValue = maxCartValue,
            zasilkovnaAvailability = zasilkovnaAvailability,
            googlePayPosIdAvailability = googlePayPosIdAvailability,
            isPostcodeValidationEnabled = isPostcodeValidationEnabled,
            globalName = globalName,
            loginOnFirstLaunch = loginOnFirstLaunch,
            numberOfStickers = numberOfStickers,
            isLoggingFromCartEnabled = loginScreenCheckout,
            isPriceBeforeDiscountEnabled = priceBeforeDiscount,
            isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled = omnibusPrice,
            isNonSpecificViewsOmnibusEnabled = omnibusPriceEverywhere,
            isLastMonthLowestPriceCrossed = omnibusPriceCrossed,
            isTryOnEnabled = isTryOnEnabled,
            visualSearchId = visualSearchId,
            isLegalScreenEnabled = isLegalScreenEnabled,
            legalScreensSecretKey = legalScreensSecretKey,
            legalConsentsPeriodicRequest = legalConsentsPeriodicRequest,
            isOneClickToPayEnabled = isOneClickToPayEnabled,
            isIxleraRecommendationsEnabled = isIxleraRecommendationsEnabled,
            areFavoritesEnabled = areFavoritesEnabled,
            isCartCounterRefreshOnAppStartEnabled = isCartCounterRefreshOnAppStartEnabled,
            deliveryConfig = deliveryConfig,
            deliveryTrackingCompanies = deliveryTrackingCompanies,
            isGuestUserPurchaseEnabled = isGuestUserPurchaseEnabled,
            useShortProductName = isUseShortProductName,
            isOmnibusPricePercentageStickerEnabled = isOmnibusPricePercentageStickerEnabled,
            isPriceBeforeDiscountPercentageStickerEnabled = isPriceBeforeDiscountPercentageStickerEnabled,
            isNewRegistrationEnabled = isNewRegistrationEnabled,
            isGiftcardEnabled = isGiftcardEnabled,
        )

    }

    /**
     * Collects the mask and both length limits, which may each be null, and lets createRule decide
     * whether they form a rule. When createRule returns null, the stored rule is returned
     * unchanged rather than mixed with response values.
     */
    private fun toPhoneFormatRule(settings: List<SettingEntity>?): PhoneFormatRule {
        val phoneMaskRule =
            (settings?.firstOrNull { it is SettingEntity.PhoneMask } as? SettingEntity.PhoneMask)
                ?.mask
        val phoneNumberMinLength =
            (settings?.firstOrNull { it is SettingEntity.PhoneNumberMinLength } as? SettingEntity.PhoneNumberMinLength)
                ?.minLength
        val phoneNumberMaxLength =
            (settings?.firstOrNull { it is SettingEntity.PhoneNumberMaxLength } as? SettingEntity.PhoneNumberMaxLength)
                ?.maxLength
        return PhoneFormatRule
            .createRule(
                mask = phoneMaskRule,
                minLength = phoneNumberMinLength,
                maxLength = phoneNumberMaxLength
            )
            ?: configStore.requireConfig().phoneFormatRule
    }

    // A missing market (404) is reported as failure, any other error falls back to an empty response
    private suspend fun getMarket(): eu.welsalor.mobile.utils.result.Result<MarketConfigResponse> {
        // The stored id selects which market is refreshed, so fetchMarketConfig always refreshes
        // the market that is already configured.
        val id = configStore.requireConfig().id

        // Success passes through unchanged. Failures are split on whether the error is a server
        // failure with code 404.
        return service.getMarketConfig(id)
            .fold(
                onSuccess = { it.asSuccess() },
                onFailure = { error ->
                    if (error is RequestFailureException.Server && error.errorCode == 404) {
                        // This failure reaches fetchMarketConfig's caller, and composeConfig is
                        // skipped.
                        error.asFailure()
                    } else {
                        // Any other failure becomes a success with an empty response, so
                        // composeConfig still runs and keeps stored values wherever the response
                        // has none.
                        Result.success(MarketConfigResponse.empty())
                    }
                }
            )
    }

    /**
     * Returns the receiver when the suspending validator returns true and null otherwise. It is
     * suspend so the language check can run inside it.
     */
    private suspend fun String.isValidOrNull(validate: suspend (String) -> Boolean): String? =
        takeIf { validate(it) }

    /**
     * Maps null, "" and whitespace-only strings to null, so callers can fall back with the Elvis
     * operator.
     */
    private fun String?.nullIfBlank(): String? =
        this?.takeUnless { it.isBlank() }

    /**
     * Without a versions response, the stored AppVersionsInfo is returned as is.
     */
    private fun toAppVersionsInfo(versionsResponse: VersionsResponse?): AppVersionsInfo {
        val current = configStore.requireConfig().versions
        // Within run, minimalAppVersion and optionalAppVersion refer to the response's fields.
        return versionsResponse?.run {
            // Each version falls back independently. For example, an unparseable minimal version
            // with a valid optional version keeps the stored mandatory version and takes the new
            // optional one.
            AppVersionsInfo(
                mandatoryAppVersion = AppVersion.parseOrNull(minimalAppVersion)
                    ?: current.mandatoryAppVersion,
                optionalAppVersion = AppVersion.parseOrNull(optionalAppVersion)
                    ?: current.optionalAppVersion
            )
        } ?: current
    }
}
