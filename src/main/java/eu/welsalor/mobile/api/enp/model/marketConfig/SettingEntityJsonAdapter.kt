/*
 * Turns a JSON setting object into one SettingEntity subtype and back, choosing the subtype by the
 * string under "setting_slug". One Moshi polymorphic adapter, built at construction, does all the
 * work, and fromJson and toJson only forward to it. On reading, it peeks the label, finds the
 * registered subtype and hands the whole object, label included, to the adapter the given Moshi
 * resolves for that subtype class. On writing, it emits the label first and then flattens the
 * subtype's own fields into the same object.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The polymorphic factory asks the passed Moshi for an adapter for every registered subtype while
 * creating the delegate, so a subtype Moshi cannot handle fails here, at construction, rather than
 * at the first parse.
 */
class SettingEntityJsonAdapter(moshi: Moshi): JsonAdapter<SettingEntity>() {

    /**
     * Each withSubtype pairs one class with one slug, and the factory rejects a repeated slug with
     * IllegalArgumentException. withDefaultValue(null) makes an unknown slug decode to null
     * instead of failing, e.g. {"setting_slug":"unknown","value":1} reads as null, while an object
     * with no "setting_slug" at all still throws JsonDataException. create returns null unless the
     * type equals the base class and the annotation set is empty, so SettingEntity::class.java and
     * setOf() must stay as they are for the cast to hold.
     */
    @Suppress("UNCHECKED_CAST")
    private val settingEntityAdapter: JsonAdapter<SettingEntity> = PolymorphicJsonAdapterFactory.of(SettingEntity::class.java, "setting_slug")
        .withSubtype(SettingEntity.AreFavoritesEnabled::class.java, "wish_list")
        .withSubtype(SettingEntity.ClubDelay::class.java, "club_delay")
        .withSubtype(SettingEntity.ClubEnabled::class.java, "ccc_club")
        .withSubtype(SettingEntity.ClubLogo::class.java, "club_logo")
        .withSubtype(SettingEntity.ClubV2Enabled::class.java, "club2_enabled")
        .withSubtype(SettingEntity.ContactInSettingsHidden::class.java, "contact_hidden")
        .withSubtype(SettingEntity.CountryCode::class.java, "country_code")
        .withSubtype(SettingEntity.CurrencyCode::class.java, "currency_code")
        .withSubtype(SettingEntity.CurrencySymbol::class.java, "currency")
        .withSubtype(SettingEntity.DeliveriesData::class.java, "deliveries_data")
        .withSubtype(SettingEntity.DeliveryTrackingCompanies::class.java, "tracking_enabled_for_ids")
        .withSubtype(SettingEntity.EsizeMeEnabled::class.java, "esizeme")
        .withSubtype(SettingEntity.EsizeMeScanner2dEnabled::class.java, "scanner")
        .withSubtype(SettingEntity.EsizeMeSmsDigitsCount::class.java, "esizeme_sms_digits")
        .withSubtype(SettingEntity.GooglePayPosId::class.java, "gpay_payu_posid")
        .withSubtype(SettingEntity.IsAkeneoProductNameEnabled::class.java, "akeneo_name_product")
        .withSubtype(SettingEntity.IsCartCounterRefreshOnAppStartEnabled::class.java, "cart_counter_on_start")
        .withSubtype(SettingEntity.IsGiftcardEnabled::class.java, "giftcard")
        .withSubtype(SettingEntity.IsLegalScreenEnabled::class.java, "onetrust")
        .withSubtype(SettingEntity.IsNewRegistrationEnabled::class.java, "new_registration")
        .withSubtype(SettingEntity.IsOmnibusPricePercentageStickerEnabled::class.java, "omnibus_price_percentage_sticker")
        .withSubtype(SettingEntity.IsOneClickToPayEnabled::class.java, "one_step_cart")
        .withSubtype(SettingEntity.IsPriceBeforeDiscountPercentageStickerEnabled::class.java, "price_before_discount_percentage_sticker")
        .withSubtype(SettingEntity.IsPurchaseOnlyWithLoginEnabled::class.java, "purchase_only_with_login")
        .withSubtype(SettingEntity.IsIxleraRecommendationsEnabled::class.java, "ixlera_recommendations")
        .withSubtype(SettingEntity.IsTryOnEnabled::class.java, "tryon")
        .withSubtype(SettingEntity.LegalScreensRepeatTime::class.java, "onetrust_repeat_time")
        .withSubtype(SettingEntity.LegalScreensSecretKey::class.java, "one_trust_key")
        .withSubtype(SettingEntity.LoginOnFirstLaunch::class.java, "login_screen_appopen")
        .withSubtype(SettingEntity.LoginScreenCheckout::class.java, "login_screen_checkout")
        .withSubtype(SettingEntity.MaxCartItemsNumber::class.java, "cart_max_number")
        .withSubtype(SettingEntity.MaxCartValue::class.java, "cart_max_value")
        .withSubtype(SettingEntity.NumberOfStickers::class.java, "number_of_stickers")
        .withSubtype(SettingEntity.OmnibusPrice::class.java, "omnibus_price")
        .withSubtype(SettingEntity.OmnibusPriceCrossed::class.java, "omnibus_price_crossed")
        .withSubtype(SettingEntity.OmnibusPriceEverywhere::class.java, "omnibus_price_everywhere")
        .withSubtype(SettingEntity.OmsEnabled::class.java, "oms_enabled")
        .withSubtype(SettingEntity.OrderCommentEnabled::class.java, "order_comment")
        .withSubtype(SettingEntity.BelneTraClientId::class.java, "belnetra_client_id")
        .withSubtype(SettingEntity.BelneTraClientSecret::class.java, "belnetra_client_secret")
        .withSubtype(SettingEntity.PhoneMask::class.java, "phone_mask")
        .withSubtype(SettingEntity.PhoneNumberMaxLength::class.java, "phone_max")
        .withSubtype(SettingEntity.PhoneNumberMinLength::class.java, "phone_min")
        .withSubtype(SettingEntity.PhonePrefix::class.java, "phone_prefix")
        .withSubtype(SettingEntity.PostCode::class.java, "postcode_mask")
        .withSubtype(SettingEntity.PostcodeValidationEnabled::class.java, "postcode_validation")
        .withSubtype(SettingEntity.PriceBeforeDiscount::class.java, "price_before_discount")
        .withSubtype(SettingEntity.ShopsUnavailable::class.java, "shops_unavailable")
        .withSubtype(SettingEntity.IxleraKey::class.java, "ixlera_api_key")
        .withSubtype(SettingEntity.VisualSearchEnabled::class.java, "visual_search")
        .withSubtype(SettingEntity.VisualSearchId::class.java, "visual_search_id")
        .withSubtype(SettingEntity.ZasilkovnaApiKey::class.java, "zasilkovna_api_key")
        .withDefaultValue(null)
        .create(SettingEntity::class.java, setOf(), moshi) as JsonAdapter<SettingEntity>

    /**
     * The delegate looks ahead for the label without consuming it, and after the subtype adapter
     * runs, the reader sits past the whole object. An unknown slug gives null, which is why the
     * return type is nullable.
     */
    override fun fromJson(reader: JsonReader): SettingEntity? {
        return settingEntityAdapter.fromJson(reader)
    }

    /**
     * A SettingEntity subclass with no withSubtype entry fails here with IllegalArgumentException.
     * A registered one is written as the label pair followed by its fields, e.g. with this
     * package's ClubEnabled adapter, ClubEnabled(true) becomes
     * {"setting_slug":"ccc_club","value":true}.
     */
    override fun toJson(writer: JsonWriter, value: SettingEntity?) {
        settingEntityAdapter.toJson(writer, value)
    }

    /**
     * Only a label for debugging and error messages; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedSealedJsonAdapter(SettingEntity)"

}
