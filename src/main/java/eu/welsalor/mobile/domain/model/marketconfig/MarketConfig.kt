/*
 * Holds one market's settings (feature switches, limits, phone and post-code formatting, currency,
 * delivery data and keys) as an immutable value that Android components can pass around as a
 * Parcelable. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * rebuilds them by reading the same sequence back, so the two must stay aligned field by field;
 * one slot out of place shifts every later read. Some nested values go through writeParcelable
 * with their class name, while others are written inline and read back straight through their own
 * creator. equals and hashCode are written out by hand over every constructor property, and
 * maxOrderItemsLimit and getLocale are derived from countryCode and langCode.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.country.CountryCode
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.money.Money
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor property is stored in the parcel and checked by equals and hashCode. Adding a
 * property means touching writeToParcel, createFromParcel, equals and hashCode together, each at
 * the same position in the order.
 */
data class MarketConfig(
    val id: String,
    val isEnabled: Boolean,
    val langCode: String,
    val websiteId: Int,
    val websiteUrl: String,
    val maintenance: AlertLevel,
    val countryCode: CountryCode,
    val versions: AppVersionsInfo,
    val arePhysicalStoresAvailable: Boolean,
    val isClubEnabled: Boolean,
    val isClubV2Enabled: Boolean,
    val isClubDelayEnabled: Boolean,
    val clubLogoUrl: Url?,
    val isEsizeMeEnabled: Boolean,
    val esizeMeSmsDigitsCount: Int,
    val isVisualSearchEnabled: Boolean,
    val phonePrefix: String,
    val phoneFormatRule: PhoneFormatRule,
    val postCodeMask: PostCodeMask,
    val currency: Currency,
    val ixleraKey: String,
    val isContactInSettingsHidden: Boolean?,
    val isOrderCommentEnabled: Boolean?,
    val belneTraClientId: String?,
    val belneTraClientSecret: String?,
    val isEsizeMeScanner2dEnabled: Boolean,
    val isOmsEnabled: Boolean,
    val maxCartItemsCount: Int,
    val maxCartValue: Money,
    val zasilkovnaAvailability: ZasilkovnaAvailability,
    val googlePayPosIdAvailability: GooglePayPosIdAvailability,
    val isPostcodeValidationEnabled: Boolean,
    val globalName: String?,
    val loginOnFirstLaunch: Boolean?,
    val numberOfStickers: Int,
    val isLoggingFromCartEnabled: Boolean,
    val isPriceBeforeDiscountEnabled: Boolean,
    val isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled: Boolean,
    val isNonSpecificViewsOmnibusEnabled: Boolean,
    val isLastMonthLowestPriceCrossed: Boolean,
    val isTryOnEnabled: Boolean,
    val visualSearchId: String?,
    val isLegalScreenEnabled: Boolean,
    val legalScreensSecretKey: String,
    val legalConsentsPeriodicRequest: LegalConsentsPeriodicRequest,
    val isOneClickToPayEnabled: Boolean,
    val isIxleraRecommendationsEnabled: Boolean,
    val areFavoritesEnabled: Boolean,
    val isCartCounterRefreshOnAppStartEnabled: Boolean,
    val deliveryConfig: DeliveryConfig,
    val deliveryTrackingCompanies: List<Int>,
    val isGuestUserPurchaseEnabled: Boolean,
    val useShortProductName: Boolean,
    val isOmnibusPricePercentageStickerEnabled: Boolean,
    val isPriceBeforeDiscountPercentageStickerEnabled: Boolean,
    val isNewRegistrationEnabled: Boolean,
    val isGiftcardEnabled: Boolean,
) : Parcelable {

    // The Romanian market uses a lower limit than all other markets.
    val maxOrderItemsLimit: Int =
        if (countryCode.value.uppercase(Locale.ROOT) == "RO") {
            // The comparison ignores case because the code is upper-cased with Locale.ROOT first,
            // so "ro" and "Ro" both become "RO" and give 50. Locale.ROOT keeps the case mapping
            // the same whatever the device's default locale is. The value is not parcelled; it is
            // computed again from countryCode when createFromParcel builds a new instance.
            50
        } else {
            // Any other code, for example "DE" or "pl", gives 500.
            500
        }

    // Combines the language and country codes into one Locale; for example, langCode "pl" with
    // countryCode value "PL" gives the locale pl_PL.
    fun getLocale(): Locale = Locale(langCode, countryCode.value)

    // Returns 0 because no field holds a file descriptor, which is the only content flag
    // Parcelable defines.
    override fun describeContents(): Int = 0

    // The order of writes here is the wire format that createFromParcel reads back. Booleans go
    // out as ints (1 for true, 0 for false), and the reader turns any nonzero int back into true.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(langCode)
        parcel.writeInt(websiteId)
        parcel.writeString(websiteUrl)
        // The enum is stored by its constant name, and the reader looks it up with
        // AlertLevel.valueOf. That lookup throws IllegalArgumentException if the name matches no
        // constant, so renaming a constant breaks parcels written before the rename.
        parcel.writeString(maintenance.name)
        // writeParcelable stores the object's class name ahead of its contents, and the reader
        // needs a class loader to resolve that name.
        parcel.writeParcelable(countryCode, flags)
        // Written inline with no class name, so the reader must call the AppVersionsInfo creator
        // directly instead of readParcelable. The same pairing applies to postCodeMask and
        // deliveryConfig.
        versions.writeToParcel(parcel, flags)
        parcel.writeInt(if (arePhysicalStoresAvailable) 1 else 0)
        parcel.writeInt(if (isClubEnabled) 1 else 0)
        parcel.writeInt(if (isClubV2Enabled) 1 else 0)
        parcel.writeInt(if (isClubDelayEnabled) 1 else 0)
        // clubLogoUrl may be null; writeParcelable then writes a null marker, readParcelable
        // returns null for it, and the reader skips the non-null assertion on this field.
        parcel.writeParcelable(clubLogoUrl, flags)
        parcel.writeInt(if (isEsizeMeEnabled) 1 else 0)
        parcel.writeInt(esizeMeSmsDigitsCount)
        parcel.writeInt(if (isVisualSearchEnabled) 1 else 0)
        parcel.writeString(phonePrefix)
        parcel.writeParcelable(phoneFormatRule, flags)
        postCodeMask.writeToParcel(parcel, flags)
        parcel.writeParcelable(currency, flags)
        parcel.writeString(ixleraKey)
        // A nullable Boolean takes a presence flag followed by its value only when present: null
        // is written as [0], true as [1, 1] and false as [1, 0]. The reader reads the flag first
        // and reads a second int only when the flag is nonzero, so the two sides consume the same
        // number of ints.
        if (isContactInSettingsHidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isContactInSettingsHidden!!) 1 else 0)
        }
        if (isOrderCommentEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOrderCommentEnabled!!) 1 else 0)
        }
        // writeString accepts null and readString returns it, so these nullable strings need no
        // extra flag.
        parcel.writeString(belneTraClientId)
        parcel.writeString(belneTraClientSecret)
        parcel.writeInt(if (isEsizeMeScanner2dEnabled) 1 else 0)
        parcel.writeInt(if (isOmsEnabled) 1 else 0)
        parcel.writeInt(maxCartItemsCount)
        // maxCartValue and the two availability values that follow are non-null, and the reader
        // asserts that with !!.
        parcel.writeParcelable(maxCartValue, flags)
        parcel.writeParcelable(zasilkovnaAvailability, flags)
        parcel.writeParcelable(googlePayPosIdAvailability, flags)
        parcel.writeInt(if (isPostcodeValidationEnabled) 1 else 0)
        parcel.writeString(globalName)
        if (loginOnFirstLaunch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loginOnFirstLaunch!!) 1 else 0)
        }
        parcel.writeInt(numberOfStickers)
        parcel.writeInt(if (isLoggingFromCartEnabled) 1 else 0)
        parcel.writeInt(if (isPriceBeforeDiscountEnabled) 1 else 0)
        parcel.writeInt(if (isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled) 1 else 0)
        parcel.writeInt(if (isNonSpecificViewsOmnibusEnabled) 1 else 0)
        parcel.writeInt(if (isLastMonthLowestPriceCrossed) 1 else 0)
        parcel.writeInt(if (isTryOnEnabled) 1 else 0)
        parcel.writeString(visualSearchId)
        parcel.writeInt(if (isLegalScreenEnabled) 1 else 0)
        // Stored as a non-null string; a null read back here would fail the !! in
        // createFromParcel.
        parcel.writeString(legalScreensSecretKey)
        parcel.writeParcelable(legalConsentsPeriodicRequest, flags)
        parcel.writeInt(if (isOneClickToPayEnabled) 1 else 0)
        parcel.writeInt(if (isIxleraRecommendationsEnabled) 1 else 0)
        parcel.writeInt(if (areFavoritesEnabled) 1 else 0)
        parcel.writeInt(if (isCartCounterRefreshOnAppStartEnabled) 1 else 0)
        // Inline write, read back through parcelableCreator<DeliveryConfig>() at the same
        // position.
        deliveryConfig.writeToParcel(parcel, flags)
        // The list is stored as its size followed by each element; for example, [3, 7] is written
        // as 2, 3, 7, and an empty list as a single 0.
        parcel.writeInt(deliveryTrackingCompanies.size)
        for (item in deliveryTrackingCompanies) {
            parcel.writeInt(item)
        }
        parcel.writeInt(if (isGuestUserPurchaseEnabled) 1 else 0)
        parcel.writeInt(if (useShortProductName) 1 else 0)
        parcel.writeInt(if (isOmnibusPricePercentageStickerEnabled) 1 else 0)
        parcel.writeInt(if (isPriceBeforeDiscountPercentageStickerEnabled) 1 else 0)
        parcel.writeInt(if (isNewRegistrationEnabled) 1 else 0)
        // Last slot of the format; a new field appended after this one must also be read last in
        // createFromParcel.
        parcel.writeInt(if (isGiftcardEnabled) 1 else 0)
    }

    // Compares every constructor property and returns false at the first difference.
    // maxOrderItemsLimit is not compared, but it is derived only from countryCode, which is
    // compared, so equal instances always agree on it.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketConfig) return false

        if (id != other.id) return false
        if (isEnabled != other.isEnabled) return false
        if (langCode != other.langCode) return false
        if (websiteId != other.websiteId) return false
        if (websiteUrl != other.websiteUrl) return false
        if (maintenance != other.maintenance) return false
        if (countryCode != other.countryCode) return false
        if (versions != other.versions) return false
        if (arePhysicalStoresAvailable != other.arePhysicalStoresAvailable) return false
        if (isClubEnabled != other.isClubEnabled) return false
        if (isClubV2Enabled != other.isClubV2Enabled) return false
        if (isClubDelayEnabled != other.isClubDelayEnabled) return false
        if (clubLogoUrl != other.clubLogoUrl) return false
        if (isEsizeMeEnabled != other.isEsizeMeEnabled) return false
        if (esizeMeSmsDigitsCount != other.esizeMeSmsDigitsCount) return false
        if (isVisualSearchEnabled != other.isVisualSearchEnabled) return false
        if (phonePrefix != other.phonePrefix) return false
        if (phoneFormatRule != other.phoneFormatRule) return false
        if (postCodeMask != other.postCodeMask) return false
        if (currency != other.currency) return false
        if (ixleraKey != other.ixleraKey) return false
        // Kotlin's != on nullable values treats two nulls as equal, so null against null passes
        // and null against false fails.
        if (isContactInSettingsHidden != other.isContactInSettingsHidden) return false
        if (isOrderCommentEnabled != other.isOrderCommentEnabled) return false
        if (belneTraClientId != other.belneTraClientId) return false
        if (belneTraClientSecret != other.belneTraClientSecret) return false
        if (isEsizeMeScanner2dEnabled != other.isEsizeMeScanner2dEnabled) return false
        if (isOmsEnabled != other.isOmsEnabled) return false
        if (maxCartItemsCount != other.maxCartItemsCount) return false
        if (maxCartValue != other.maxCartValue) return false
        if (zasilkovnaAvailability != other.zasilkovnaAvailability) return false
        if (googlePayPosIdAvailability != other.googlePayPosIdAvailability) return false
        if (isPostcodeValidationEnabled != other.isPostcodeValidationEnabled) return false
        if (globalName != other.globalName) return false
        if (loginOnFirstLaunch != other.loginOnFirstLaunch) return false
        if (numberOfStickers != other.numberOfStickers) return false
        if (isLoggingFromCartEnabled != other.isLoggingFromCartEnabled) return false
        if (isPriceBeforeDiscountEnabled != other.isPriceBeforeDiscountEnabled) return false
        if (isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled != other.isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled) return false
        if (isNonSpecificViewsOmnibusEnabled != other.isNonSpecificViewsOmnibusEnabled) return false
        if (isLastMonthLowestPriceCrossed != other.isLastMonthLowestPriceCrossed) return false
        if (isTryOnEnabled != other.isTryOnEnabled) return false
        if (visualSearchId != other.visualSearchId) return false
        if (isLegalScreenEnabled != other.isLegalScreenEnabled) return false
        if (legalScreensSecretKey != other.legalScreensSecretKey) return false
        if (legalConsentsPeriodicRequest != other.legalConsentsPeriodicRequest) return false
        if (isOneClickToPayEnabled != other.isOneClickToPayEnabled) return false
        if (isIxleraRecommendationsEnabled != other.isIxleraRecommendationsEnabled) return false
        if (areFavoritesEnabled != other.areFavoritesEnabled) return false
        if (isCartCounterRefreshOnAppStartEnabled != other.isCartCounterRefreshOnAppStartEnabled) return false
        if (deliveryConfig != other.deliveryConfig) return false
        // List equality checks the same size and the same elements in the same order, so [3, 7]
        // and [7, 3] are not equal.
        if (deliveryTrackingCompanies != other.deliveryTrackingCompanies) return false
        if (isGuestUserPurchaseEnabled != other.isGuestUserPurchaseEnabled) return false
        if (useShortProductName != other.useShortProductName) return false
        if (isOmnibusPricePercentageStickerEnabled != other.isOmnibusPricePercentageStickerEnabled) return false
        if (isPriceBeforeDiscountPercentageStickerEnabled != other.isPriceBeforeDiscountPercentageStickerEnabled) return false
        if (isNewRegistrationEnabled != other.isNewRegistrationEnabled) return false
        if (isGiftcardEnabled != other.isGiftcardEnabled) return false

        return true
    }

    // Builds the hash from the same properties that equals compares, in the same order, so equal
    // objects always give equal hashes. Each step multiplies the running value by 31 and adds the
    // next field's hash, and Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = id.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so with id hashing to h
        // and isEnabled true, the result becomes 31 * h + 1231.
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + langCode.hashCode()
        result = 31 * result + websiteId.hashCode()
        result = 31 * result + websiteUrl.hashCode()
        result = 31 * result + maintenance.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + versions.hashCode()
        result = 31 * result + arePhysicalStoresAvailable.hashCode()
        result = 31 * result + isClubEnabled.hashCode()
        result = 31 * result + isClubV2Enabled.hashCode()
        result = 31 * result + isClubDelayEnabled.hashCode()
        // A null value adds 0, the same convention used for every nullable field below.
        result = 31 * result + (clubLogoUrl?.hashCode() ?: 0)
        result = 31 * result + isEsizeMeEnabled.hashCode()
        result = 31 * result + esizeMeSmsDigitsCount.hashCode()
        result = 31 * result + isVisualSearchEnabled.hashCode()
        result = 31 * result + phonePrefix.hashCode()
        result = 31 * result + phoneFormatRule.hashCode()
        result = 31 * result + postCodeMask.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + ixleraKey.hashCode()
        result = 31 * result + (isContactInSettingsHidden?.hashCode() ?: 0)
        result = 31 * result + (isOrderCommentEnabled?.hashCode() ?: 0)
        result = 31 * result + (belneTraClientId?.hashCode() ?: 0)
        result = 31 * result + (belneTraClientSecret?.hashCode() ?: 0)
        result = 31 * result + isEsizeMeScanner2dEnabled.hashCode()
        result = 31 * result + isOmsEnabled.hashCode()
        result = 31 * result + maxCartItemsCount.hashCode()
        result = 31 * result + maxCartValue.hashCode()
        result = 31 * result + zasilkovnaAvailability.hashCode()
        result = 31 * result + googlePayPosIdAvailability.hashCode()
        result = 31 * result + isPostcodeValidationEnabled.hashCode()
        result = 31 * result + (globalName?.hashCode() ?: 0)
        result = 31 * result + (loginOnFirstLaunch?.hashCode() ?: 0)
        result = 31 * result + numberOfStickers.hashCode()
        result = 31 * result + isLoggingFromCartEnabled.hashCode()
        result = 31 * result + isPriceBeforeDiscountEnabled.hashCode()
        result = 31 * result + isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled.hashCode()
        result = 31 * result + isNonSpecificViewsOmnibusEnabled.hashCode()
        result = 31 * result + isLastMonthLowestPriceCrossed.hashCode()
        result = 31 * result + isTryOnEnabled.hashCode()
        result = 31 * result + (visualSearchId?.hashCode() ?: 0)
        result = 31 * result + isLegalScreenEnabled.hashCode()
        result = 31 * result + legalScreensSecretKey.hashCode()
        result = 31 * result + legalConsentsPeriodicRequest.hashCode()
        result = 31 * result + isOneClickToPayEnabled.hashCode()
        result = 31 * result + isIxleraRecommendationsEnabled.hashCode()
        result = 31 * result + areFavoritesEnabled.hashCode()
        result = 31 * result + isCartCounterRefreshOnAppStartEnabled.hashCode()
        result = 31 * result + deliveryConfig.hashCode()
        // The list hash depends on element order, which matches the order-sensitive list
        // comparison in equals.
        result = 31 * result + deliveryTrackingCompanies.hashCode()
        result = 31 * result + isGuestUserPurchaseEnabled.hashCode()
        result = 31 * result + useShortProductName.hashCode()
        result = 31 * result + isOmnibusPricePercentageStickerEnabled.hashCode()
        result = 31 * result + isPriceBeforeDiscountPercentageStickerEnabled.hashCode()
        result = 31 * result + isNewRegistrationEnabled.hashCode()
        result = 31 * result + isGiftcardEnabled.hashCode()
        return result
    }

    // Holds the CREATOR that Android's parcel machinery uses to rebuild instances.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketConfig> =
            object : Parcelable.Creator<MarketConfig> {
                // Reads each value in exactly the order writeToParcel wrote it, since Kotlin
                // evaluates named arguments in the order they appear at the call site. Each !!
                // throws NullPointerException when a required value comes back null, which is also
                // what happens if the read and write orders drift apart.
                override fun createFromParcel(parcel: Parcel): MarketConfig =
                    MarketConfig(
                        id = parcel.readString()!!,
                        isEnabled = parcel.readInt() != 0,
                        langCode = parcel.readString()!!,
                        websiteId = parcel.readInt(),
                        websiteUrl = parcel.readString()!!,
                        maintenance = AlertLevel.valueOf(parcel.readString()!!),
                        countryCode = parcel.readParcelable<CountryCode>(MarketConfig::class.java.classLoader)!!,
                        versions = parcelableCreator<AppVersionsInfo>().createFromParcel(parcel),
                        arePhysicalStoresAvailable = parcel.readInt() != 0,
                        isClubEnabled = parcel.readInt() != 0,
                        isClubV2Enabled = parcel.readInt() != 0,
                        isClubDelayEnabled = parcel.readInt() != 0,
                        clubLogoUrl = parcel.readParcelable<Url?>(MarketConfig::class.java.classLoader),
                        isEsizeMeEnabled = parcel.readInt() != 0,
                        esizeMeSmsDigitsCount = parcel.readInt(),
                        isVisualSearchEnabled = parcel.readInt() != 0,
                        phonePrefix = parcel.readString()!!,
                        phoneFormatRule = parcel.readParcelable<PhoneFormatRule>(MarketConfig::class.java.classLoader)!!,
                        postCodeMask = PostCodeMask.CREATOR.createFromParcel(parcel),
                        currency = parcel.readParcelable<Currency>(MarketConfig::class.java.classLoader)!!,
                        ixleraKey = parcel.readString()!!,
                        isContactInSettingsHidden = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isOrderCommentEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        belneTraClientId = parcel.readString(),
                        belneTraClientSecret = parcel.readString(),
                        isEsizeMeScanner2dEnabled = parcel.readInt() != 0,
                        isOmsEnabled = parcel.readInt() != 0,
                        maxCartItemsCount = parcel.readInt(),
                        maxCartValue = parcel.readParcelable<Money>(MarketConfig::class.java.classLoader)!!,
                        zasilkovnaAvailability = parcel.readParcelable<ZasilkovnaAvailability>(MarketConfig::class.java.classLoader)!!,
                        googlePayPosIdAvailability = parcel.readParcelable<GooglePayPosIdAvailability>(MarketConfig::class.java.classLoader)!!,
                        isPostcodeValidationEnabled = parcel.readInt() != 0,
                        globalName = parcel.readString(),
                        loginOnFirstLaunch = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        numberOfStickers = parcel.readInt(),
                        isLoggingFromCartEnabled = parcel.readInt() != 0,
                        isPriceBeforeDiscountEnabled = parcel.readInt() != 0,
                        isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled = parcel.readInt() != 0,
                        isNonSpecificViewsOmnibusEnabled = parcel.readInt() != 0,
                        isLastMonthLowestPriceCrossed = parcel.readInt() != 0,
                        isTryOnEnabled = parcel.readInt() != 0,
                        visualSearchId = parcel.readString(),
                        isLegalScreenEnabled = parcel.readInt() != 0,
                        legalScreensSecretKey = parcel.readString()!!,
                        legalConsentsPeriodicRequest = parcel.readParcelable<LegalConsentsPeriodicRequest>(MarketConfig::class.java.classLoader)!!,
                        isOneClickToPayEnabled = parcel.readInt() != 0,
                        isIxleraRecommendationsEnabled = parcel.readInt() != 0,
                        areFavoritesEnabled = parcel.readInt() != 0,
                        isCartCounterRefreshOnAppStartEnabled = parcel.readInt() != 0,
                        deliveryConfig = parcelableCreator<DeliveryConfig>().createFromParcel(parcel),
                        deliveryTrackingCompanies =
                            (0 until parcel.readInt()).map {
                                // The size is read first and sets the range end, then each index
                                // reads one element; a size of 0 reads nothing and gives an empty
                                // list.
                                parcel.readInt()
                            },
                        isGuestUserPurchaseEnabled = parcel.readInt() != 0,
                        useShortProductName = parcel.readInt() != 0,
                        isOmnibusPricePercentageStickerEnabled = parcel.readInt() != 0,
                        isPriceBeforeDiscountPercentageStickerEnabled = parcel.readInt() != 0,
                        isNewRegistrationEnabled = parcel.readInt() != 0,
                        isGiftcardEnabled = parcel.readInt() != 0,
                    )

                // Lets the framework allocate typed arrays of MarketConfig; the slots start as
                // null and are filled by createFromParcel.
                override fun newArray(size: Int): Array<MarketConfig?> = arrayOfNulls(size)
            }
    }
}
