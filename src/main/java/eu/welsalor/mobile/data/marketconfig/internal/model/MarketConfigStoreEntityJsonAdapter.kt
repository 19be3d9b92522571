/*
 * Converts MarketConfigStoreEntity to and from a JSON object with Moshi. fromJson reads the
 * object's keys once and uses the options table to map each key to a when branch. Each branch
 * stores its value in a local variable, and after the loop the code checks that every required
 * property was seen with a non-null value before it builds the entity. Problems are gathered into
 * one set and thrown as a single JsonDataException, so a payload with several bad fields reports
 * all of them at once. toJson writes every property in the same key order, using the per-type
 * adapters that the constructor builds once from the supplied Moshi instance.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy
import eu.welsalor.mobile.domain.model.marketconfig.LegalConsentsPeriodicRequest

/**
 * Reads and writes MarketConfigStoreEntity through Moshi. Fifteen fields are required: id,
 * isEnabled, langCode, countryCode, websiteId, maintenance, appVersions, isClubEnabled,
 * isEsizeMeEnabled, phonePrefix, postCodePattern, currencySymbol, currencyCode, ixleraKey and
 * maxCartItemsCount. Every other field may be absent or null.
 */
internal class MarketConfigStoreEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarketConfigStoreEntity>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches in
   * fromJson are numbered by those positions. For example, websiteUrl is at index 5 and is read in
   * branch 5. A key therefore must not be reordered or inserted in the middle unless every later
   * branch is renumbered to match. Matching is exact and case-sensitive, so a key such as "ID"
   * gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isEnabled", "langCode",
      "countryCode", "websiteId", "websiteUrl", "maintenance", "appVersions",
      "arePhysicalStoresAvailable", "isClubEnabled", "isClubV2Enabled", "isClubDelayEnabled",
      "clubLogoUrl", "isEsizeMeEnabled", "esizeMeSmsDigitsCount", "isVisualSearchEnabled",
      "phonePrefix", "phonePattern", "phoneLengthRange", "postCodePattern", "currencySymbol",
      "currencyCode", "ixleraKey", "isContactInSettingsHidden", "isOrderCommentEnabled",
      "belneTraClientId", "belneTraClientSecret", "isEsizeMeScanner2dEnabled", "maxCartItemsCount",
      "maxCartValue", "isOmsEnabled", "zasilkovnaApiKey", "googlePayPosId",
      "isPostcodeValidationEnabled", "globalName", "loginOnFirstLaunch", "numberOfStickers",
      "isLoggingFromCartEnabled", "isPriceBeforeDiscountEnabled",
      "isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled",
      "isNonSpecificViewsOmnibusEnabled", "isLastMonthLowestPriceCrossed", "isTryOnEnabled",
      "visualSearchId", "isLegalScreenFeatureEnabled", "legalScreensSecretKey",
      "legalConsentsPeriodicRequest", "isOneClickToPayEnabled",
      "isIxleraRecommendationsEnabled", "areFavoritesEnabled",
      "isCartCounterRefreshOnAppStartEnabled", "deliveryConfig", "deliveryTrackingCompanies",
      "isGuestUserPurchaseEnabled", "useShortProductName",
      "isOmnibusPricePercentageStickerEnabled",
      "isPriceBeforeDiscountPercentageStickerEnabled", "isNewRegistrationEnabled",
      "isGiftcardEnabled")

  /**
   * Each adapter is shared by every property of its value type, so stringAdapter reads all the
   * required strings, not just id, and the trailing name only labels the lookup. Required
   * properties go through these non-null adapters, and fromJson turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "websiteId")

  /**
   * This is the same String type as stringAdapter, held with a nullable type. Optional strings use
   * it, and their null results are stored as they come, with no error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "websiteUrl")

  private val appVersionsAdapter: JsonAdapter<AppVersionsInfoStoreEntity> =
      moshi.adapter(AppVersionsInfoStoreEntity::class.java, emptySet(), "appVersions")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean instead of the primitive, so the result
   * for an optional flag can be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "arePhysicalStoresAvailable")

  /**
   * javaObjectType asks for the boxed java.lang.Integer here, so optional counts such as
   * maxCartValue and numberOfStickers can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "esizeMeSmsDigitsCount")

  /**
   * JsonAdapter.fromJson may return null whatever the declared type. fromJson stores this
   * adapter's result in phoneLengthRange without an error check, which makes it optional, unlike
   * the result of appVersionsAdapter.
   */
  private val phoneLengthRangeAdapter: JsonAdapter<PhoneLengthRangeStoreEntity> =
      moshi.adapter(PhoneLengthRangeStoreEntity::class.java, emptySet(), "phoneLengthRange")

  /**
   * The AdaptedBy annotation sends this property through LegalConsentsPeriodicRequestJsonAdapter
   * instead of Moshi's default lookup for the type. Its false flag asks for that adapter without a
   * null-safe wrapper, so nulls are left to the adapter itself. Reading and writing both use this
   * same instance.
   */
  private val legalConsentsPeriodicRequestAdapter:
      JsonAdapter<LegalConsentsPeriodicRequest> =
      moshi.adapter(LegalConsentsPeriodicRequest::class.java,
          setOf(AdaptedBy(LegalConsentsPeriodicRequestJsonAdapter::class, false)),
          "legalConsentsPeriodicRequest")

  /**
   * This is read into an optional property in the same way as phoneLengthRangeAdapter, with no
   * null check.
   */
  private val deliveryConfigAdapter: JsonAdapter<DeliveryConfigEntity> =
      moshi.adapter(DeliveryConfigEntity::class.java, emptySet(), "deliveryConfig")

  /**
   * Kotlin generics are erased at runtime, so the List<Integer> type is built with
   * Types.newParameterizedType. javaObjectType is used because list elements are always boxed.
   */
  private val listOfIntegerAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "deliveryTrackingCompanies")

  /**
   * Keys may arrive in any order, unknown keys are ignored, and a repeated key overwrites its
   * earlier value, so the last occurrence wins. An error from an earlier null still stays in the
   * set. For example, {"id": null, "id": "x"} ends with id = "x" and idNullReported true, yet the
   * read still throws because of the recorded null message.
   */
  override fun fromJson(reader: JsonReader): MarketConfigStoreEntity {
    // Collects all problems so that they can be reported together.
    var errors: Set<String?> = emptySet()
    // Every property starts as null, so after the loop null means either never seen or read as
    // null. For required properties, the NullReported flags below tell these two cases apart.
    var id: String? = null
    var isEnabled: Boolean? = null
    var langCode: String? = null
    var countryCode: String? = null
    var websiteId: Int? = null
    var websiteUrl: String? = null
    var maintenance: String? = null
    var appVersions: AppVersionsInfoStoreEntity? = null
    var arePhysicalStoresAvailable: Boolean? = null
    var isClubEnabled: Boolean? = null
    var isClubV2Enabled: Boolean? = null
    var isClubDelayEnabled: Boolean? = null
    var clubLogoUrl: String? = null
    var isEsizeMeEnabled: Boolean? = null
    var esizeMeSmsDigitsCount: Int? = null
    var isVisualSearchEnabled: Boolean? = null
    var phonePrefix: String? = null
    var phonePattern: String? = null
    var phoneLengthRange: PhoneLengthRangeStoreEntity? = null
    var postCodePattern: String? = null
    var currencySymbol: String? = null
    var currencyCode: String? = null
    var ixleraKey: String? = null
    var isContactInSettingsHidden: Boolean? = null
    var isOrderCommentEnabled: Boolean? = null
    var belneTraClientId: String? = null
    var belneTraClientSecret: String? = null
    var isEsizeMeScanner2dEnabled: Boolean? = null
    var maxCartItemsCount: Int? = null
    var maxCartValue: Int? = null
    var isOmsEnabled: Boolean? = null
    var zasilkovnaApiKey: String? = null
    var googlePayPosId: String? = null
    var isPostcodeValidationEnabled: Boolean? = null
    var globalName: String? = null
    var loginOnFirstLaunch: Boolean? = null
    var numberOfStickers: Int? = null
    var isLoggingFromCartEnabled: Boolean? = null
    var isPriceBeforeDiscountEnabled: Boolean? = null
    var isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled: Boolean? = null
    var isNonSpecificViewsOmnibusEnabled: Boolean? = null
    var isLastMonthLowestPriceCrossed: Boolean? = null
    var isTryOnEnabled: Boolean? = null
    var visualSearchId: String? = null
    var isLegalScreenFeatureEnabled: Boolean? = null
    var legalScreensSecretKey: String? = null
    var legalConsentsPeriodicRequest: LegalConsentsPeriodicRequest? = null
    var isOneClickToPayEnabled: Boolean? = null
    var isIxleraRecommendationsEnabled: Boolean? = null
    var areFavoritesEnabled: Boolean? = null
    var isCartCounterRefreshOnAppStartEnabled: Boolean? = null
    var deliveryConfig: DeliveryConfigEntity? = null
    var deliveryTrackingCompanies: List<Int>? = null
    var isGuestUserPurchaseEnabled: Boolean? = null
    var useShortProductName: Boolean? = null
    var isOmnibusPricePercentageStickerEnabled: Boolean? = null
    var isPriceBeforeDiscountPercentageStickerEnabled: Boolean? = null
    var isNewRegistrationEnabled: Boolean? = null
    var isGiftcardEnabled: Boolean? = null
    // Set once an explicit null was reported, so the field is not reported as missing too.
    var idNullReported = false
    var isEnabledNullReported = false
    var langCodeNullReported = false
    var countryCodeNullReported = false
    var websiteIdNullReported = false
    var maintenanceNullReported = false
    var appVersionsNullReported = false
    var isClubEnabledNullReported = false
    var isEsizeMeEnabledNullReported = false
    var phonePrefixNullReported = false
    var postCodePatternNullReported = false
    var currencySymbolNullReported = false
    var currencyCodeNullReported = false
    var ixleraKeyNullReported = false
    var maxCartItemsCountNullReported = false
    // This throws at once if the next token does not start an object, for example a top-level
    // array or a JSON null. A null entity is only accepted when a caller wraps this adapter with
    // nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means no entry in options matched. Any other value is an index into options and selects
      // the branch with that number.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the loop
          // resumes cleanly at the next key.
          reader.skipValue()
        }
        0 -> {
          // A null result is recorded instead of thrown, so reading continues and later keys still
          // have their problems collected. Only nulls and absent keys are collected this way. A
          // value the adapter cannot read as the expected type throws out of fromJson at once.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // unexpectedNull builds its message from the reader's current path, and only that text
            // is kept. The plus operator returns a new set that keeps insertion order, so messages
            // are later joined in the order they were found.
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            idNullReported = true
          }
        }
        1 -> {
          isEnabled = booleanAdapter.fromJson(reader)
          if (isEnabled == null) {
            errors = errors + Util.unexpectedNull("isEnabled", "isEnabled", reader).message
            isEnabledNullReported = true
          }
        }
        2 -> {
          langCode = stringAdapter.fromJson(reader)
          if (langCode == null) {
            errors = errors + Util.unexpectedNull("langCode", "langCode", reader).message
            langCodeNullReported = true
          }
        }
        3 -> {
          countryCode = stringAdapter.fromJson(reader)
          if (countryCode == null) {
            errors = errors + Util.unexpectedNull("countryCode", "countryCode", reader).message
            countryCodeNullReported = true
          }
        }
        4 -> {
          // A value that cannot be read as an integer, such as the string "abc", makes intAdapter
          // throw immediately instead of joining the error set.
          websiteId = intAdapter.fromJson(reader)
          if (websiteId == null) {
            errors = errors + Util.unexpectedNull("websiteId", "websiteId", reader).message
            websiteIdNullReported = true
          }
        }
        5 -> {
          // For an optional string, an explicit null and an absent key end the same way:
          // websiteUrl stays null and nothing is recorded.
          websiteUrl = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          maintenance = stringAdapter.fromJson(reader)
          if (maintenance == null) {
            errors = errors + Util.unexpectedNull("maintenance", "maintenance", reader).message
            maintenanceNullReported = true
          }
        }
        7 -> {
          // The nested object is read by its own adapter, and any problem inside it throws at
          // once. Only a null result reaches the collected set.
          appVersions = appVersionsAdapter.fromJson(reader)
          if (appVersions == null) {
            errors = errors + Util.unexpectedNull("appVersions", "appVersions", reader).message
            appVersionsNullReported = true
          }
        }
        8 -> {
          arePhysicalStoresAvailable = nullableBooleanAdapter.fromJson(reader)
        }
        9 -> {
          isClubEnabled = booleanAdapter.fromJson(reader)
          if (isClubEnabled == null) {
            errors = errors + Util.unexpectedNull("isClubEnabled", "isClubEnabled", reader).message
            isClubEnabledNullReported = true
          }
        }
        10 -> {
          isClubV2Enabled = nullableBooleanAdapter.fromJson(reader)
        }
        11 -> {
          isClubDelayEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        12 -> {
          clubLogoUrl = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          isEsizeMeEnabled = booleanAdapter.fromJson(reader)
          if (isEsizeMeEnabled == null) {
            errors = errors +
                Util.unexpectedNull("isEsizeMeEnabled", "isEsizeMeEnabled", reader).message
            isEsizeMeEnabledNullReported = true
          }
        }
        14 -> {
          esizeMeSmsDigitsCount = nullableIntAdapter.fromJson(reader)
        }
        15 -> {
          isVisualSearchEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        16 -> {
          phonePrefix = stringAdapter.fromJson(reader)
          if (phonePrefix == null) {
            errors = errors + Util.unexpectedNull("phonePrefix", "phonePrefix", reader).message
            phonePrefixNullReported = true
          }
        }
        17 -> {
          phonePattern = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          // Because there is no null check here, an explicit null simply leaves phoneLengthRange
          // null.
          phoneLengthRange = phoneLengthRangeAdapter.fromJson(reader)
        }
        19 -> {
          postCodePattern = stringAdapter.fromJson(reader)
          if (postCodePattern == null) {
            errors = errors +
                Util.unexpectedNull("postCodePattern", "postCodePattern", reader).message
            postCodePatternNullReported = true
          }
        }
        20 -> {
          currencySymbol = stringAdapter.fromJson(reader)
          if (currencySymbol == null) {
            errors = errors +
                Util.unexpectedNull("currencySymbol", "currencySymbol", reader).message
            currencySymbolNullReported = true
          }
        }
        21 -> {
          currencyCode = stringAdapter.fromJson(reader)
          if (currencyCode == null) {
            errors = errors + Util.unexpectedNull("currencyCode", "currencyCode", reader).message
            currencyCodeNullReported = true
          }
        }
        22 -> {
          ixleraKey = stringAdapter.fromJson(reader)
          if (ixleraKey == null) {
            errors = errors + Util.unexpectedNull("ixleraKey", "ixleraKey", reader).message
            ixleraKeyNullReported = true
          }
        }
        23 -> {
          isContactInSettingsHidden = nullableBooleanAdapter.fromJson(reader)
        }
        24 -> {
          isOrderCommentEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        25 -> {
          belneTraClientId = nullableStringAdapter.fromJson(reader)
        }
        26 -> {
          belneTraClientSecret = nullableStringAdapter.fromJson(reader)
        }
        27 -> {
          isEsizeMeScanner2dEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        28 -> {
          // This property is required like websiteId, while maxCartValue right after it is
          // optional. Both hold Int but go through different adapters.
          maxCartItemsCount = intAdapter.fromJson(reader)
          if (maxCartItemsCount == null) {
            errors = errors +
                Util.unexpectedNull("maxCartItemsCount", "maxCartItemsCount", reader).message
            maxCartItemsCountNullReported = true
          }
        }
        29 -> {
          maxCartValue = nullableIntAdapter.fromJson(reader)
        }
        30 -> {
          isOmsEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        31 -> {
          zasilkovnaApiKey = nullableStringAdapter.fromJson(reader)
        }
        32 -> {
          googlePayPosId = nullableStringAdapter.fromJson(reader)
        }
        33 -> {
          isPostcodeValidationEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        34 -> {
          globalName = nullableStringAdapter.fromJson(reader)
        }
        35 -> {
          loginOnFirstLaunch = nullableBooleanAdapter.fromJson(reader)
        }
        36 -> {
          numberOfStickers = nullableIntAdapter.fromJson(reader)
        }
        37 -> {
          isLoggingFromCartEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        38 -> {
          isPriceBeforeDiscountEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        39 -> {
          isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled =
              nullableBooleanAdapter.fromJson(reader)
        }
        40 -> {
          isNonSpecificViewsOmnibusEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        41 -> {
          isLastMonthLowestPriceCrossed = nullableBooleanAdapter.fromJson(reader)
        }
        42 -> {
          isTryOnEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        43 -> {
          visualSearchId = nullableStringAdapter.fromJson(reader)
        }
        44 -> {
          isLegalScreenFeatureEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        45 -> {
          legalScreensSecretKey = nullableStringAdapter.fromJson(reader)
        }
        46 -> {
          // The AdaptedBy-selected adapter decides how this value is parsed. Whatever it returns
          // is stored without a null check.
          legalConsentsPeriodicRequest = legalConsentsPeriodicRequestAdapter.fromJson(reader)
        }
        47 -> {
          isOneClickToPayEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        48 -> {
          isIxleraRecommendationsEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        49 -> {
          areFavoritesEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        50 -> {
          isCartCounterRefreshOnAppStartEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        51 -> {
          deliveryConfig = deliveryConfigAdapter.fromJson(reader)
        }
        52 -> {
          // The whole array is read in one call. An empty array gives an empty list, while an
          // explicit null leaves the property null.
          deliveryTrackingCompanies = listOfIntegerAdapter.fromJson(reader)
        }
        53 -> {
          isGuestUserPurchaseEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        54 -> {
          useShortProductName = nullableBooleanAdapter.fromJson(reader)
        }
        55 -> {
          isOmnibusPricePercentageStickerEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        56 -> {
          isPriceBeforeDiscountPercentageStickerEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        57 -> {
          isNewRegistrationEnabled = nullableBooleanAdapter.fromJson(reader)
        }
        58 -> {
          // Index 58 is the last entry in options, so a key appended to options needs a matching
          // branch 59 here.
          isGiftcardEnabled = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    // endObject consumes the closing brace. The required checks below run only after the whole
    // object has been read, so every null error from the loop is already known.
    reader.endObject()
    // A missing-property error is added only when no null error was recorded for the same field.
    // With {"id": null}, only the unexpected-null message appears. With no id key at all, the flag
    // stays false and id is null, so the missing message appears instead. The and operator
    // evaluates both sides, which does no harm here.
    if (!idNullReported and (id == null)) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    if (!isEnabledNullReported and (isEnabled == null)) {
      errors = errors + Util.missingProperty("isEnabled", "isEnabled", reader).message
    }
    if (!langCodeNullReported and (langCode == null)) {
      errors = errors + Util.missingProperty("langCode", "langCode", reader).message
    }
    if (!countryCodeNullReported and (countryCode == null)) {
      errors = errors + Util.missingProperty("countryCode", "countryCode", reader).message
    }
    if (!websiteIdNullReported and (websiteId == null)) {
      errors = errors + Util.missingProperty("websiteId", "websiteId", reader).message
    }
    if (!maintenanceNullReported and (maintenance == null)) {
      errors = errors + Util.missingProperty("maintenance", "maintenance", reader).message
    }
    if (!appVersionsNullReported and (appVersions == null)) {
      errors = errors + Util.missingProperty("appVersions", "appVersions", reader).message
    }
    if (!isClubEnabledNullReported and (isClubEnabled == null)) {
      errors = errors + Util.missingProperty("isClubEnabled", "isClubEnabled", reader).message
    }
    if (!isEsizeMeEnabledNullReported and (isEsizeMeEnabled == null)) {
      errors = errors +
          Util.missingProperty("isEsizeMeEnabled", "isEsizeMeEnabled", reader).message
    }
    if (!phonePrefixNullReported and (phonePrefix == null)) {
      errors = errors + Util.missingProperty("phonePrefix", "phonePrefix", reader).message
    }
    if (!postCodePatternNullReported and (postCodePattern == null)) {
      errors = errors + Util.missingProperty("postCodePattern", "postCodePattern", reader).message
    }
    if (!currencySymbolNullReported and (currencySymbol == null)) {
      errors = errors + Util.missingProperty("currencySymbol", "currencySymbol", reader).message
    }
    if (!currencyCodeNullReported and (currencyCode == null)) {
      errors = errors + Util.missingProperty("currencyCode", "currencyCode", reader).message
    }
    if (!ixleraKeyNullReported and (ixleraKey == null)) {
      errors = errors + Util.missingProperty("ixleraKey", "ixleraKey", reader).message
    }
    if (!maxCartItemsCountNullReported and (maxCartItemsCount == null)) {
      errors = errors +
          Util.missingProperty("maxCartItemsCount", "maxCartItemsCount", reader).message
    }
    // All messages are joined with newlines into one exception. For example, a payload with no id
    // key and with currencyCode null gives two lines: the null message from the loop first, then
    // the missing message from the checks above. Identical messages appear only once because
    // errors is a set.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions cannot fail. Each required field that is null at this point has
    // added either an unexpectedNull or a missingProperty message, so an empty error set means all
    // fifteen are set.
    return MarketConfigStoreEntity(
      id = id!!,
      isEnabled = isEnabled!!,
      langCode = langCode!!,
      countryCode = countryCode!!,
      websiteId = websiteId!!,
      websiteUrl = websiteUrl,
      maintenance = maintenance!!,
      appVersions = appVersions!!,
      arePhysicalStoresAvailable = arePhysicalStoresAvailable,
      isClubEnabled = isClubEnabled!!,
      isClubV2Enabled = isClubV2Enabled,
      isClubDelayEnabled = isClubDelayEnabled,
      clubLogoUrl = clubLogoUrl,
      isEsizeMeEnabled = isEsizeMeEnabled!!,
      esizeMeSmsDigitsCount = esizeMeSmsDigitsCount,
      isVisualSearchEnabled = isVisualSearchEnabled,
      phonePrefix = phonePrefix!!,
      phonePattern = phonePattern,
      phoneLengthRange = phoneLengthRange,
      postCodePattern = postCodePattern!!,
      currencySymbol = currencySymbol!!,
      currencyCode = currencyCode!!,
      ixleraKey = ixleraKey!!,
      isContactInSettingsHidden = isContactInSettingsHidden,
      isOrderCommentEnabled = isOrderCommentEnabled,
      belneTraClientId = belneTraClientId,
      belneTraClientSecret = belneTraClientSecret,
      isEsizeMeScanner2dEnabled = isEsizeMeScanner2dEnabled,
      maxCartItemsCount = maxCartItemsCount!!,
      maxCartValue = maxCartValue,
      isOmsEnabled = isOmsEnabled,
      zasilkovnaApiKey = zasilkovnaApiKey,
      googlePayPosId = googlePayPosId,
      isPostcodeValidationEnabled = isPostcodeValidationEnabled,
      globalName = globalName,
      loginOnFirstLaunch = loginOnFirstLaunch,
      numberOfStickers = numberOfStickers,
      isLoggingFromCartEnabled = isLoggingFromCartEnabled,
      isPriceBeforeDiscountEnabled = isPriceBeforeDiscountEnabled,
      isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled =
          isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled,
      isNonSpecificViewsOmnibusEnabled = isNonSpecificViewsOmnibusEnabled,
      isLastMonthLowestPriceCrossed = isLastMonthLowestPriceCrossed,
      isTryOnEnabled = isTryOnEnabled,
      visualSearchId = visualSearchId,
      isLegalScreenFeatureEnabled = isLegalScreenFeatureEnabled,
      legalScreensSecretKey = legalScreensSecretKey,
      legalConsentsPeriodicRequest = legalConsentsPeriodicRequest,
      isOneClickToPayEnabled = isOneClickToPayEnabled,
      isIxleraRecommendationsEnabled = isIxleraRecommendationsEnabled,
      areFavoritesEnabled = areFavoritesEnabled,
      isCartCounterRefreshOnAppStartEnabled = isCartCounterRefreshOnAppStartEnabled,
      deliveryConfig = deliveryConfig,
      deliveryTrackingCompanies = deliveryTrackingCompanies,
      isGuestUserPurchaseEnabled = isGuestUserPurchaseEnabled,
      useShortProductName = useShortProductName,
      isOmnibusPricePercentageStickerEnabled = isOmnibusPricePercentageStickerEnabled,
      isPriceBeforeDiscountPercentageStickerEnabled =
          isPriceBeforeDiscountPercentageStickerEnabled,
      isNewRegistrationEnabled = isNewRegistrationEnabled,
      isGiftcardEnabled = isGiftcardEnabled,
    )
  }

  /**
   * Every property is written under the same name that options reads, in the same order, so
   * fromJson can read the output back. Optional properties are handed to their adapters even when
   * null. Whether a null value actually appears in the output then depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MarketConfigStoreEntity?) {
    // Nulls are rejected instead of written. A caller that needs a JSON null should wrap the
    // adapter with nullSafe(), which writes the null itself without calling this method.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order is fixed and follows options, so the same entity always produces the same
    // output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("langCode")
    stringAdapter.toJson(writer, value.langCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("websiteId")
    intAdapter.toJson(writer, value.websiteId)
    writer.name("websiteUrl")
    nullableStringAdapter.toJson(writer, value.websiteUrl)
    writer.name("maintenance")
    stringAdapter.toJson(writer, value.maintenance)
    writer.name("appVersions")
    appVersionsAdapter.toJson(writer, value.appVersions)
    writer.name("arePhysicalStoresAvailable")
    nullableBooleanAdapter.toJson(writer, value.arePhysicalStoresAvailable)
    writer.name("isClubEnabled")
    booleanAdapter.toJson(writer, value.isClubEnabled)
    writer.name("isClubV2Enabled")
    nullableBooleanAdapter.toJson(writer, value.isClubV2Enabled)
    writer.name("isClubDelayEnabled")
    nullableBooleanAdapter.toJson(writer, value.isClubDelayEnabled)
    writer.name("clubLogoUrl")
    nullableStringAdapter.toJson(writer, value.clubLogoUrl)
    writer.name("isEsizeMeEnabled")
    booleanAdapter.toJson(writer, value.isEsizeMeEnabled)
    writer.name("esizeMeSmsDigitsCount")
    nullableIntAdapter.toJson(writer, value.esizeMeSmsDigitsCount)
    writer.name("isVisualSearchEnabled")
    nullableBooleanAdapter.toJson(writer, value.isVisualSearchEnabled)
    writer.name("phonePrefix")
    stringAdapter.toJson(writer, value.phonePrefix)
    writer.name("phonePattern")
    nullableStringAdapter.toJson(writer, value.phonePattern)
    writer.name("phoneLengthRange")
    phoneLengthRangeAdapter.toJson(writer, value.phoneLengthRange)
    writer.name("postCodePattern")
    stringAdapter.toJson(writer, value.postCodePattern)
    writer.name("currencySymbol")
    stringAdapter.toJson(writer, value.currencySymbol)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.name("ixleraKey")
    stringAdapter.toJson(writer, value.ixleraKey)
    writer.name("isContactInSettingsHidden")
    nullableBooleanAdapter.toJson(writer, value.isContactInSettingsHidden)
    writer.name("isOrderCommentEnabled")
    nullableBooleanAdapter.toJson(writer, value.isOrderCommentEnabled)
    writer.name("belneTraClientId")
    nullableStringAdapter.toJson(writer, value.belneTraClientId)
    writer.name("belneTraClientSecret")
    nullableStringAdapter.toJson(writer, value.belneTraClientSecret)
    writer.name("isEsizeMeScanner2dEnabled")
    nullableBooleanAdapter.toJson(writer, value.isEsizeMeScanner2dEnabled)
    writer.name("maxCartItemsCount")
    // Required values such as this one are written with the non-null adapters, matching how
    // fromJson insists on them.
    intAdapter.toJson(writer, value.maxCartItemsCount)
    writer.name("maxCartValue")
    nullableIntAdapter.toJson(writer, value.maxCartValue)
    writer.name("isOmsEnabled")
    nullableBooleanAdapter.toJson(writer, value.isOmsEnabled)
    writer.name("zasilkovnaApiKey")
    nullableStringAdapter.toJson(writer, value.zasilkovnaApiKey)
    writer.name("googlePayPosId")
    nullableStringAdapter.toJson(writer, value.googlePayPosId)
    writer.name("isPostcodeValidationEnabled")
    nullableBooleanAdapter.toJson(writer, value.isPostcodeValidationEnabled)
    writer.name("globalName")
    nullableStringAdapter.toJson(writer, value.globalName)
    writer.name("loginOnFirstLaunch")
    nullableBooleanAdapter.toJson(writer, value.loginOnFirstLaunch)
    writer.name("numberOfStickers")
    nullableIntAdapter.toJson(writer, value.numberOfStickers)
    writer.name("isLoggingFromCartEnabled")
    nullableBooleanAdapter.toJson(writer, value.isLoggingFromCartEnabled)
    writer.name("isPriceBeforeDiscountEnabled")
    nullableBooleanAdapter.toJson(writer, value.isPriceBeforeDiscountEnabled)
    writer.name("isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled")
    nullableBooleanAdapter.toJson(writer,
        value.isProductDetailsOmnibusAndTotalPriceAfterDiscountEnabled)
    writer.name("isNonSpecificViewsOmnibusEnabled")
    nullableBooleanAdapter.toJson(writer, value.isNonSpecificViewsOmnibusEnabled)
    writer.name("isLastMonthLowestPriceCrossed")
    nullableBooleanAdapter.toJson(writer, value.isLastMonthLowestPriceCrossed)
    writer.name("isTryOnEnabled")
    nullableBooleanAdapter.toJson(writer, value.isTryOnEnabled)
    writer.name("visualSearchId")
    nullableStringAdapter.toJson(writer, value.visualSearchId)
    writer.name("isLegalScreenFeatureEnabled")
    nullableBooleanAdapter.toJson(writer, value.isLegalScreenFeatureEnabled)
    writer.name("legalScreensSecretKey")
    nullableStringAdapter.toJson(writer, value.legalScreensSecretKey)
    writer.name("legalConsentsPeriodicRequest")
    // This is written through the same annotation-selected adapter used for reading, so the
    // written form matches what fromJson expects for this key.
    legalConsentsPeriodicRequestAdapter.toJson(writer, value.legalConsentsPeriodicRequest)
    writer.name("isOneClickToPayEnabled")
    nullableBooleanAdapter.toJson(writer, value.isOneClickToPayEnabled)
    writer.name("isIxleraRecommendationsEnabled")
    nullableBooleanAdapter.toJson(writer, value.isIxleraRecommendationsEnabled)
    writer.name("areFavoritesEnabled")
    nullableBooleanAdapter.toJson(writer, value.areFavoritesEnabled)
    writer.name("isCartCounterRefreshOnAppStartEnabled")
    nullableBooleanAdapter.toJson(writer, value.isCartCounterRefreshOnAppStartEnabled)
    writer.name("deliveryConfig")
    deliveryConfigAdapter.toJson(writer, value.deliveryConfig)
    writer.name("deliveryTrackingCompanies")
    // The whole list is written as one JSON array of integers, mirroring how branch 52 reads it.
    listOfIntegerAdapter.toJson(writer, value.deliveryTrackingCompanies)
    writer.name("isGuestUserPurchaseEnabled")
    nullableBooleanAdapter.toJson(writer, value.isGuestUserPurchaseEnabled)
    writer.name("useShortProductName")
    nullableBooleanAdapter.toJson(writer, value.useShortProductName)
    writer.name("isOmnibusPricePercentageStickerEnabled")
    nullableBooleanAdapter.toJson(writer, value.isOmnibusPricePercentageStickerEnabled)
    writer.name("isPriceBeforeDiscountPercentageStickerEnabled")
    nullableBooleanAdapter.toJson(writer, value.isPriceBeforeDiscountPercentageStickerEnabled)
    writer.name("isNewRegistrationEnabled")
    nullableBooleanAdapter.toJson(writer, value.isNewRegistrationEnabled)
    writer.name("isGiftcardEnabled")
    nullableBooleanAdapter.toJson(writer, value.isGiftcardEnabled)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the target type. The 65 only sets the builder's starting capacity
   * and does not limit the length.
   */
  public override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(").append("MarketConfigStoreEntity").append(')') }
}
